// Stand-in for Luban's OnCompressListener (top.zibin.luban): told on the main thread as a compression starts and ends.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
