/*
 * Declares the binding for the progress dialog layout. It holds the progress bar and percentage
 * text view passed in by the subclass constructor, plus the bindable progress value. Registering
 * that value and rendering it are left to the subclass through setProgress.
 */
package cn.com.cylalix.libtysdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.cylalix.libtysdk.view.MyHorizontalProgressBar;

/**
 * 【加载进度提示条布局】
 */
public abstract class TyLayoutDialogProgressBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setProgress; the subclass's executeBindings reads the number
     * from it.
     */
    @Bindable
    public ObservableInt mProgress;
    public final MyHorizontalProgressBar progressBar;
    public final TextView percentText;

    public TyLayoutDialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MyHorizontalProgressBar mpb, TextView percentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = mpb;
        this.percentText = percentText;
    }

    public abstract void setProgress(ObservableInt observableInt);
}
