// Stand-in for drake spannable's CenterImageSpan (com.drake.spannable.span): an image in the text,
// at its own or a set size, with side margins, drawn centred on the text (or on its baseline/bottom).
package com.drake.spannable.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public enum Align { CENTER, BASELINE, BOTTOM }

    private Align align = Align.CENTER;
    private int width = -1;
    private int height = -1;
    private int marginLeft;
    private int marginRight;

    public CenterImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenterImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CenterImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenterImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }

    public CenterImageSpan setAlign(Align align) {
        this.align = align;
        return this;
    }

    /** Width and height in pixels; -1 keeps the image's own. */
    public CenterImageSpan setDrawableSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CenterImageSpan setMarginHorizontal(int left, int right) {
        marginLeft = left;
        marginRight = right;
        return this;
    }

    @Override
    public Drawable getDrawable() {
        Drawable d = super.getDrawable();
        int w = width > 0 ? width : d.getIntrinsicWidth();
        int h = height > 0 ? height : d.getIntrinsicHeight();
        d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        return d;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int h = getDrawable().getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int textHeight = pfm.descent - pfm.ascent;
            if (h > textHeight) {
                int extra = (h - textHeight) / 2;
                fm.ascent = fm.top = pfm.ascent - extra;
                fm.descent = fm.bottom = pfm.descent + (h - textHeight - extra);
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
                fm.top = pfm.top;
                fm.bottom = pfm.bottom;
            }
        }
        return marginLeft + getDrawable().getBounds().width() + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        drawAligned(canvas, getDrawable(), align.name(), x, y, bottom, marginLeft, paint);
    }

    /** Draws d after the left margin, on the text's centre, baseline or bottom as align names (GlideImageSpan too). */
    static void drawAligned(Canvas canvas, Drawable d, String align, float x, int y, int bottom, int marginLeft, Paint paint) {
        int h = d.getBounds().height();
        float dy;
        switch (align) {
            case "BASELINE":
                dy = y - h;
                break;
            case "BOTTOM":
                dy = bottom - h;
                break;
            default:
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                dy = y + (fm.descent + fm.ascent) / 2f - h / 2f;
        }
        canvas.save();
        canvas.translate(x + marginLeft, dy);
        d.draw(canvas);
        canvas.restore();
    }
}
