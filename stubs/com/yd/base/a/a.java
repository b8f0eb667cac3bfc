// Stand-in for the YD ad SDK's HTTP client (com.yd.base.a.a, not served): a GET over OkHttp whose
// body, as bytes or text, or error is handed to the listener on the main thread.
package com.yd.base.a;

import android.os.Handler;
import android.os.Looper;

import com.yd.config.http.HttpCallbackBytesListener;
import com.yd.config.http.HttpCallbackStringListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class a {
    private static final a INSTANCE = new a();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static a a() {
        return INSTANCE;
    }

    public void doGet(String url, final HttpCallbackBytesListener listener) {
        get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    byte[] bytes = body(response);
                    main.post(() -> listener.onSuccess(bytes));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    public void doGet(String url, final HttpCallbackStringListener listener) {
        get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = new String(body(response), StandardCharsets.UTF_8);
                    main.post(() -> listener.onSuccess(text));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    private void get(String url, Callback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(null, new IOException(e));
            return;
        }
        client.newCall(request).enqueue(callback);
    }

    private static byte[] body(Response response) throws IOException {
        try (Response r = response) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
            return r.body().bytes();
        }
    }
}
