// Stand-in for the older bus app's RxScheduler (com.torvivo.commom.task, not in the tree): runs a task
// on a pool of background threads.
package com.torvivo.commom.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxScheduler {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static <T> void doOnIOThread(IOTask<T> task) {
        IO.execute(task::doOnIOThread);
    }
}
