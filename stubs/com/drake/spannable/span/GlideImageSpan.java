// Stand-in for drake spannable's GlideImageSpan (com.drake.spannable.span): an image in a TextView's
// text loaded by Glide (the served Glide), drawn once it arrives, at its own or a set size.
package com.drake.spannable.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageSpan extends ReplacementSpan {
    public enum Align { CENTER, BASELINE, BOTTOM }

    private final TextView view;
    private final Object url;
    private Align align = Align.CENTER;
    private int width = -1;
    private int height = -1;
    private int marginLeft;
    private int marginRight;
    private int loopCount = -1;
    private RequestOptions requestOptions = new RequestOptions();
    private Drawable drawable;
    private boolean requested;

    public GlideImageSpan(TextView view, Object url) {
        this.view = view;
        this.url = url;
    }

    public GlideImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    public GlideImageSpan setDrawableSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GlideImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    public GlideImageSpan setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        return this;
    }

    public GlideImageSpan setRequestOption(RequestOptions options) {
        requestOptions = options;
        return this;
    }

    private void request() {
        if (requested) return;
        requested = true;
        Glide.with(view).load(url).apply(requestOptions).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The GIF gets its loop count but is never started and never given a drawable
                // callback, so the text shows a single still frame. The library's span plays GIFs
                // in place.
                if (resource instanceof GifDrawable && loopCount != -1) ((GifDrawable) resource).setLoopCount(loopCount);
                int w = width > 0 ? width : resource.getIntrinsicWidth();
                int h = height > 0 ? height : resource.getIntrinsicHeight();
                resource.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
                drawable = resource;
                view.setText(view.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                drawable = null;
            }
        });
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        request();
        int w = drawable != null ? drawable.getBounds().width() : Math.max(width, 0);
        return marginLeft + w + marginRight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if (drawable == null) return;
        CenterImageSpan.drawAligned(canvas, drawable, align.name(), x, y, bottom, marginLeft, paint);
    }
}
