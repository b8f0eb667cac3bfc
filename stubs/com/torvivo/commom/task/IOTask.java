// Stand-in for the older bus app's IOTask (com.torvivo.commom.task, not in the tree): work for a
// background thread.
package com.torvivo.commom.task;

public interface IOTask<T> {
    void doOnIOThread();
}
