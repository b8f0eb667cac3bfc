// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core): puts the target view in a frame that
// shows either the target (success) or one registered placeholder's layout in its place.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService {
    private final View target;
    private final FrameLayout loadLayout;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private View placeholder;
    private Class<? extends Callback> current = SuccessCallback.class;

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        if (placeholder != null) {
            loadLayout.removeView(placeholder);
            placeholder = null;
        }
        current = callbackClass;
        if (callbackClass == SuccessCallback.class) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        for (Callback callback : callbacks) {
            if (callback.getClass() != callbackClass) continue;
            placeholder = LayoutInflater.from(loadLayout.getContext())
                    .inflate(callback.getLayoutId(), loadLayout, false);
            // Every click on the placeholder goes straight to the listener here; LoadSir first
            // calls the callback's onReloadEvent and skips the listener when that returns true, a
            // hook this stub does not have.
            if (onReloadListener != null) placeholder.setOnClickListener(onReloadListener::onReload);
            loadLayout.addView(placeholder);
            target.setVisibility(View.INVISIBLE);
            callback.onAttach(target.getContext(), placeholder);
            return;
        }
        throw new IllegalArgumentException("No LoadSir callback registered: " + callbackClass.getName());
    }
}
