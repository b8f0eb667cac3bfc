// Stand-in for LoadSir (com.kingja.loadsir.core): the placeholder states an app registers once, and
// register() that wraps a view (or an activity's content) in a LoadService.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static LoadSir defaultInstance = new LoadSir(new Builder());
    private final Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View view = target instanceof Activity
                ? ((Activity) target).<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0)
                : (View) target;
        // Each service here gets the builder's own Callback objects, so all services share them;
        // LoadSir instead gives each service its own copies of the registered callbacks.
        LoadService service = new LoadService(view, builder.callbacks, onReloadListener);
        if (builder.defaultCallback != null) service.showCallback(builder.defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            defaultInstance = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
