// Stand-in for the older bus app's JavaScriptHandler (com.torvivo.router.callback, not in the tree): a
// screen that takes a call for its page's script by the handler's name, with its data.
package com.torvivo.router.callback;

public interface JavaScriptHandler {
    void handleJavaScript(String handerName, Object data);
}
