// Stand-in for the older bus app's UpRecyclerView (com.torvivo.busapp.view, not in the tree): the
// RecyclerView of the upgrade dialog's notes.
package com.torvivo.busapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class UpRecyclerView extends RecyclerView {
    public UpRecyclerView(Context context) {
        super(context);
    }

    public UpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
