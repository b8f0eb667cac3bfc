// Stand-in for the S2S ad SDK's AdActionListener (com.server.listener, not served): the ad views'
// callbacks to their caller.
package com.server.listener;

public interface AdActionListener {
    void onAdShow();

    void onAdFailed();

    void onAdClick();
}
