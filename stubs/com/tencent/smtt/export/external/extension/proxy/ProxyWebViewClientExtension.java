// Stand-in for Tencent X5's ProxyWebViewClientExtension (com.tencent.smtt.export.external.extension.proxy):
// WebView events handed to the app first; each default hands the event back to the WebView's own
// handling, and onUrlChange tells of each new address.
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

public class ProxyWebViewClientExtension {
    private WebView webView;

    /** Called by WebView.setWebViewClientExtension. */
    public void attach(WebView webView) {
        this.webView = webView;
    }

    public void onUrlChange(String url, String title) {
    }

    public boolean onTouchEvent(MotionEvent event, View view) {
        return webView.super_onTouchEvent(event);
    }

    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return webView.super_onInterceptTouchEvent(event);
    }

    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return webView.super_dispatchTouchEvent(event);
    }

    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return webView.super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt, View view) {
        webView.super_onScrollChanged(l, t, oldl, oldt);
    }

    public void computeScroll(View view) {
        webView.super_computeScroll();
    }
}
