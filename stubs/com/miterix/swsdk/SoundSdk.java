// Stand-in for the sound-wave SDK's SoundSdk (com.miterix.swsdk, not served): there is no sound-wave
// engine here, so start hears nothing and the listener is never called.
package com.miterix.swsdk;

import com.miterix.swsdk.bean.SoundData;

public class SoundSdk {
    private static final SoundSdk INSTANCE = new SoundSdk();
    private onSoundListener listener;

    public interface onSoundListener {
        void onReceive(String result, SoundData soundData);

        void onUpdateResFinish();
    }

    public static SoundSdk getInstance() {
        return INSTANCE;
    }

    public void setSoundListener(onSoundListener listener) {
        this.listener = listener;
    }

    public void start() {
    }

    public void stop() {
    }
}
