// Stand-in for the sound-wave SDK's TaskManager (com.miterix.swsdk.utils, not served): there is no
// sound-wave engine here to start.
package com.miterix.swsdk.utils;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void start() {
    }
}
