// Stand-in for the older bus app's router XbRoute (com.torvivo.router.route, not in the tree): a route
// URL is opened as a VIEW intent, after the interceptor has put its extras on it, when something on
// the device handles it; a route without a URL, or navigated without a context, opens nothing.
package com.torvivo.router.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class XbRoute {
    public interface Interceptor {
        void intercept(Uri uri, Intent intent);
    }

    private static final XbRoute INSTANCE = new XbRoute();
    private Interceptor interceptor;

    public static XbRoute getInstance() {
        return INSTANCE;
    }

    public XbRoute setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public Postcard build(String url) {
        return new Postcard(url == null ? null : Uri.parse(url), interceptor);
    }

    public static class Postcard {
        private final Uri uri;
        private final Interceptor interceptor;

        Postcard(Uri uri, Interceptor interceptor) {
            this.uri = uri;
            this.interceptor = interceptor;
        }

        public boolean navigation() {
            return false;
        }

        /** Returns whether a screen was opened. */
        public boolean navigation(Context context) {
            if (uri == null) return false;
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (interceptor != null) interceptor.intercept(uri, intent);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) return false;
            context.startActivity(intent);
            return true;
        }
    }
}
