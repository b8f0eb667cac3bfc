// Stand-in for the older bus app's NetCallback (com.torvivo.busapp.direct.net, not in the tree): a
// custom-bus request's answer, the parsed bean or a failure.
package com.torvivo.busapp.direct.net;

public interface NetCallback {
    void success(Object result);

    void failure(Object result);
}
