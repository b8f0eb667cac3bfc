// Stand-in for the card top-up SDK's closed ProgressChangedCallback (sdk.core.internal.impl.ui): moves
// the progress dialog's bar to the observed progress, on the UI thread of the dialog's screen.
package sdk.core.internal.impl.ui;

import android.app.Activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import cn.com.cylalix.libtysdk.databinding.TyLayoutDialogProgressBinding;

public class ProgressChangedCallback extends Observable.OnPropertyChangedCallback {
    private final DialogHelper dialogHelper;
    private final TyLayoutDialogProgressBinding binding;
    private final ObservableInt progress;

    public ProgressChangedCallback(DialogHelper dialogHelper, TyLayoutDialogProgressBinding binding, ObservableInt progress) {
        this.dialogHelper = dialogHelper;
        this.binding = binding;
        this.progress = progress;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Runnable update = () -> binding.progressBar.setProgress(progress.get());
        if (dialogHelper.context instanceof Activity) {
            ((Activity) dialogHelper.context).runOnUiThread(update);
        } else {
            binding.getRoot().post(update);
        }
    }
}
