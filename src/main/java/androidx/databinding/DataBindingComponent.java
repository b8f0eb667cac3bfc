package androidx.databinding;

/**
 * The component passed through every binding. The app has no instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
