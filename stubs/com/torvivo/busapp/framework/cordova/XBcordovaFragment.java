// Stand-in for the older bus app's XBcordovaFragment (com.torvivo.busapp.framework.cordova, not in the
// tree): a fragment of the Cordova shell; initCordova makes its page's web view (scripts on) in the
// activity, and a script call runs the page's function of that name with the data as a string.
package com.torvivo.busapp.framework.cordova;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.torvivo.router.callback.JavaScriptHandler;

import org.json.JSONObject;

public class XBcordovaFragment extends Fragment implements JavaScriptHandler {
    protected WebView webView;

    public void initCordova(Activity activity) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void handleJavaScript(String handerName, Object data) {
        if (webView != null) {
            webView.evaluateJavascript(handerName + "(" + JSONObject.quote(String.valueOf(data)) + ")", null);
        }
    }
}
