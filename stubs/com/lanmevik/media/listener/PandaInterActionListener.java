// Stand-in for the Panda ad SDK's PandaInterActionListener (com.lanmevik.media.listener).
package com.lanmevik.media.listener;

public interface PandaInterActionListener {
    void onFailed(String message);

    void onAdClosed();

    void onAdClicked();

    void onAdShow();

    void onRenderSuccess();
}
