// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback): one placeholder state, its layout
// inflated by LoadService.showCallback and handed to onViewCreate.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    public int getLayoutId() {
        return onCreateView();
    }

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
        onViewCreate(context, view);
    }
}
