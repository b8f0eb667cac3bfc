// Stand-in for the Panda ad SDK's PandaSplashListener (com.lanmevik.media.listener).
package com.lanmevik.media.listener;

public interface PandaSplashListener {
    void onSplashLoaded();

    void onSplashClick();

    void onSplashDisplay();

    void onSplashClose();

    void onSplashFailed(String message);
}
