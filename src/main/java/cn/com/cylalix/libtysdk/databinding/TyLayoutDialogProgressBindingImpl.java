/*
 * Keeps the dialog's percentage text in step with an ObservableInt using a set of dirty bits.
 * setProgress registers the value as watched field 0 and marks bit 0x1; later changes of that
 * value arrive through onFieldChange and mark the same bit, while invalidateAll marks bit 0x2.
 * Each marking requests a rebind, and executeBindings then takes and clears the bits and, if
 * either is set, writes the number followed by a percent sign into percentText.
 */
package cn.com.cylalix.libtysdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.cylalix.libtysdk.R;
import cn.com.cylalix.libtysdk.view.MyHorizontalProgressBar;

/**
 * 【加载进度提示条布局】
 */
public class TyLayoutDialogProgressBindingImpl extends TyLayoutDialogProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is located by view id, into slot 2 of the three-slot bindings
        // array; slots 0 and 1, the root layout and the percent text, come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.mpb, 2);
    }
    public final LinearLayout mboundView0;

    public TyLayoutDialogProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public TyLayoutDialogProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MyHorizontalProgressBar) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and invalidateAll then schedules the
        // first pass that writes the text.
        this.mboundView0.setTag(null);
        this.percentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than ORing it, replacing the all-ones start value;
                // because executeBindings tests 0x3, a full rebind writes the text even before any
                // progress is set, as 0% in that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setProgress((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(ObservableInt Progress) {
        // Watching the new value as field 0 makes its later set calls reach onFieldChange; then
        // bit 0x1 is marked and a rebind requested.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress(fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(int fieldId) {
        // Field id 0 is the one an ObservableInt change notification carries; returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change arriving while the text
        // is written sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringValueOfProgressPlusPercent = null;
        ObservableInt progress = mProgress;
        int progressGet = 0;

        // Example: progress holding 45 gives the text 45%.
        if ((dirtyFlags & 0x3L) != 0) {

                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }

                // read java.lang.String.valueOf(progress.get())
                javaLangStringValueOfProgressPlusPercent = String.valueOf(progressGet);

                // read (java.lang.String.valueOf(progress.get())) + ("%")
                javaLangStringValueOfProgressPlusPercent = (javaLangStringValueOfProgressPlusPercent) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.percentText, javaLangStringValueOfProgressPlusPercent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
