// Stand-in for the iFLYTEK ad SDK's IFLYBaseAdListener (com.shu.priory.listener, not served): an ad
// load's answer and its download prompts.
package com.shu.priory.listener;

import com.shu.priory.config.AdError;

public interface IFLYBaseAdListener<T> {
    void onAdLoaded(T ad);

    void onAdFailed(AdError error);

    void onDownloading();

    void onConfirm();

    void onCancel();
}
