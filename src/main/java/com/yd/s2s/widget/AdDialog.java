/*
 * Shows a given ad view in an untitled dialog with a transparent wrapper and a 25 dp close icon
 * pinned to the top right. After the first layout pass, the dialog window is resized to the ad
 * view's measured size and made non-cancelable, so the close icon is the only way out.
 */
package com.yd.s2s.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.config.utils.DeviceUtil;
import com.yd.config.utils.ImageUtil;

public class AdDialog extends Dialog {
    private Context mContext;
    private View mView;

    public AdDialog(Context context, View view) {
        super(context);
        this.mContext = context;
        this.mView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires this call before setContentView; calling it after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        RelativeLayout adlayout = new RelativeLayout(mContext);
        adlayout.setBackgroundColor(Color.parseColor("#00000000"));
        adlayout.removeAllViews();
        adlayout.addView(mView);
        //关闭按钮
        ImageView ad_close = new ImageView(mContext);
        ad_close.setImageBitmap(ImageUtil.getAssetsBitmap(mContext, "icn_close.png"));
        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout.LayoutParams adsParams = new RelativeLayout.LayoutParams(DeviceUtil.dip2px(25), DeviceUtil.dip2px(25));
        adsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ad_close.setLayoutParams(adsParams);
        adlayout.addView(ad_close);

        setContentView(adlayout);
        // Posting defers initDlg until layout has run. Before that, mView reports a width and
        // height of 0 and the window would collapse.
        adlayout.post(new Runnable() {
            @Override
            public void run() {
                initDlg();
            }
        });
    }

    private void initDlg() {
        // With cancel disabled, back presses and outside touches no longer dismiss the dialog;
        // only the close icon's dismiss does.
        setCancelable(false);
        final Window window = this.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mView.getWidth();
        lp.height = mView.getHeight();
        window.setAttributes(lp);
    }
}
