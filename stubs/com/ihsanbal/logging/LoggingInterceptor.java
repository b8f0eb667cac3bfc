// Stand-in for LoggingInterceptor (com.ihsanbal.logging): an OkHttp interceptor that writes each
// call to Android's log at the chosen priority: the request and response lines (BASIC), with headers
// (HEADERS), and with the response body (BODY).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "LoggingI";
    private final Level level;
    private final int priority;

    private LoggingInterceptor(Builder builder) {
        level = builder.level;
        priority = builder.priority;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);
        Log.println(priority, TAG, "--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) Log.println(priority, TAG, request.headers().toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000;
        Log.println(priority, TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        if (level != Level.BASIC) Log.println(priority, TAG, response.headers().toString());
        if (level == Level.BODY) Log.println(priority, TAG, response.peekBody(1024 * 1024).string());
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority, such as Log.INFO (4). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
