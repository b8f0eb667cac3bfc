// Stand-in for HighLight (zhy.com.highlight): a dimmed overlay over the activity's content with
// see-through shapes over the highlighted views and a tip layout placed beside each; shown one at a
// time, next() moving on.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.shape.BaseLightShape;
import zhy.com.highlight.view.HightLightView;

public class HighLight {
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface OnClickCallback {
        void onClick();
    }

    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    public static class ViewPosInfo {
        public int layoutId;
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public OnPosCallback onPosCallback;
        public BaseLightShape lightShape;
    }

    private final Context context;
    private final List<ViewPosInfo> viewRects = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean intercept = true;
    private OnClickCallback clickCallback;
    private HightLightView hightLightView;
    private int current;

    public HighLight(Context context) {
        this.context = context;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, BaseLightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.layoutId = decorLayoutId;
        info.view = view;
        info.rectF = new RectF();
        info.marginInfo = new MarginInfo();
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        viewRects.add(info);
        return this;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public HightLightView getHightLightView() {
        return hightLightView;
    }

    /**
     * Shows only the first highlight, with next() moving on, whereas HighLight shows all added
     * highlights at once unless its enableNext() is called.
     */
    public HighLight show() {
        if (hightLightView != null || viewRects.isEmpty()) return this;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        hightLightView = new HightLightView(context, content);
        hightLightView.setClickable(intercept);
        hightLightView.setOnClickListener(v -> {
            if (clickCallback != null) clickCallback.onClick();
            if (autoRemove) remove();
        });
        content.addView(hightLightView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = 0;
        hightLightView.showInfo(viewRects.get(current));
        return this;
    }

    /** Shows the next highlight; the last one stays until remove(). */
    public HighLight next() {
        if (hightLightView != null && current + 1 < viewRects.size()) {
            current++;
            hightLightView.showInfo(viewRects.get(current));
        }
        return this;
    }

    public HighLight remove() {
        if (hightLightView != null) {
            ViewGroup parent = (ViewGroup) hightLightView.getParent();
            if (parent != null) parent.removeView(hightLightView);
            hightLightView = null;
        }
        return this;
    }

    public boolean isShowing() {
        return hightLightView != null;
    }
}
