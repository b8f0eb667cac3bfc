// Stand-in for Tencent X5's WebResourceRequest (com.tencent.smtt.export.external.interfaces): a
// request the page makes, as Android's WebView reports it.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
