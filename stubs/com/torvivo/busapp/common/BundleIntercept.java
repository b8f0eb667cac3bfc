// Stand-in for the older bus app's BundleIntercept (com.torvivo.busapp.common, not in the tree): hands
// a route URL's query parameters to the opened screen as string extras.
package com.torvivo.busapp.common;

import android.content.Intent;
import android.net.Uri;

import com.torvivo.router.route.XbRoute;

public class BundleIntercept implements XbRoute.Interceptor {
    @Override
    public void intercept(Uri uri, Intent intent) {
        if (uri.isOpaque()) return;
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
    }
}
