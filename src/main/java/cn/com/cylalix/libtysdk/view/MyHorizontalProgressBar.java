/*
 * A ProgressBar whose one- and two-argument constructors fall back to the platform's horizontal
 * progress bar style, so it draws as a horizontal bar even with no style given.
 */
package cn.com.cylalix.libtysdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal progress bar of the card SDK's progress dialog.
 */
public class MyHorizontalProgressBar extends ProgressBar {
    public MyHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public MyHorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    /**
     * The style passed in here is used unchanged; only the shorter constructors choose
     * progressBarStyleHorizontal.
     */
    public MyHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
