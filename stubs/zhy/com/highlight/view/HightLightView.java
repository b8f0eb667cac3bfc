// Stand-in for HighLight's overlay view (zhy.com.highlight.view): dims its parent, cuts the light
// shape out over the highlighted view and places the tip layout by its OnPosCallback margins.
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import zhy.com.highlight.HighLight;

public class HightLightView extends FrameLayout {
    /**
     * The mask colour is fixed in this stub, whereas the HighLight library lets a caller choose it
     * through its maskColor setting.
     */
    private static final int MASK_COLOR = 0xCC000000;

    private final ViewGroup anchor;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private HighLight.ViewPosInfo info;
    private View tip;
    private Bitmap holes;

    public HightLightView(Context context, ViewGroup anchor) {
        super(context);
        this.anchor = anchor;
        setWillNotDraw(false);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Each call shows one highlight and replaces the previous tip, whereas the library's overlay
     * is built with a list of highlighted views and can mark several at once.
     */
    public void showInfo(HighLight.ViewPosInfo info) {
        this.info = info;
        removeAllViews();
        tip = LayoutInflater.from(getContext()).inflate(info.layoutId, this, false);
        addView(tip);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (info != null && tip != null) placeTip();
        super.onLayout(changed, left, top, right, bottom);
    }

    private void placeTip() {
        int[] viewLoc = new int[2];
        int[] anchorLoc = new int[2];
        info.view.getLocationInWindow(viewLoc);
        anchor.getLocationInWindow(anchorLoc);
        float l = viewLoc[0] - anchorLoc[0];
        float t = viewLoc[1] - anchorLoc[1];
        info.rectF.set(l, t, l + info.view.getWidth(), t + info.view.getHeight());
        HighLight.MarginInfo margin = new HighLight.MarginInfo();
        info.marginInfo = margin;
        info.onPosCallback.getPos(anchor.getWidth() - info.rectF.right, anchor.getHeight() - info.rectF.bottom,
                info.rectF, margin);
        LayoutParams lp = (LayoutParams) tip.getLayoutParams();
        lp.leftMargin = (int) margin.leftMargin;
        lp.topMargin = (int) margin.topMargin;
        lp.rightMargin = (int) margin.rightMargin;
        lp.bottomMargin = (int) margin.bottomMargin;
        int vertical = margin.bottomMargin != 0 && margin.topMargin == 0 ? Gravity.BOTTOM : Gravity.TOP;
        int horizontal = margin.rightMargin != 0 && margin.leftMargin == 0 ? Gravity.RIGHT : Gravity.LEFT;
        lp.gravity = vertical | horizontal;
        tip.setLayoutParams(lp);
        holes = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        if (holes == null && info != null) {
            holes = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            info.lightShape.shape(holes, info);
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(MASK_COLOR);
        if (holes != null) canvas.drawBitmap(holes, 0, 0, holePaint);
        canvas.restoreToCount(layer);
    }
}
