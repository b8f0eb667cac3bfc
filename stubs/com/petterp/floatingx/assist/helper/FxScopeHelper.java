// Stand-in for FloatingX's FxScopeHelper (com.petterp.floatingx.assist.helper): builds a floating
// view from a layout and puts it over one activity's content or fragment's view at the chosen corner.
package com.petterp.floatingx.assist.helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.control.IFxScopeControl;

public class FxScopeHelper {
    private final int layoutId;
    private final FxGravity gravity;
    private final float topBorderMargin;
    private final View.OnClickListener clickListener;

    private FxScopeHelper(Builder builder) {
        layoutId = builder.layoutId;
        gravity = builder.gravity;
        topBorderMargin = builder.topBorderMargin;
        clickListener = builder.clickListener;
    }

    /** Installs the floating view over the activity's content and shows it. */
    public IFxScopeControl toControl(Activity activity) {
        return install(activity.findViewById(android.R.id.content));
    }

    /** Installs the floating view over the fragment's view (a FrameLayout, else the activity's content) and shows it. */
    public IFxScopeControl toControl(Fragment fragment) {
        View root = fragment.getView();
        if (root instanceof FrameLayout) return install((FrameLayout) root);
        return toControl(fragment.requireActivity());
    }

    /**
     * The view is added once at the gravity's corner and has no touch handling, so it cannot be
     * dragged, unlike FloatingX, whose floating view the user can drag around its container.
     */
    private IFxScopeControl install(ViewGroup content) {
        View view = LayoutInflater.from(content.getContext()).inflate(layoutId, content, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity.value);
        // Here the top border margin only offsets the view as a layout margin; in FloatingX it is
        // the upper limit that dragging the view may not cross.
        lp.topMargin = (int) topBorderMargin;
        if (clickListener != null) view.setOnClickListener(clickListener);
        content.addView(view, lp);
        return new IFxScopeControl() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void show() {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                view.setVisibility(View.GONE);
            }

            @Override
            public boolean isShow() {
                return view.getVisibility() == View.VISIBLE;
            }
        };
    }

    public static class Builder {
        private int layoutId;
        private FxGravity gravity = FxGravity.DEFAULT;
        private float topBorderMargin;
        private View.OnClickListener clickListener;

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTopBorderMargin(int margin) {
            this.topBorderMargin = margin;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public FxScopeHelper build() {
            return new FxScopeHelper(this);
        }
    }
}
