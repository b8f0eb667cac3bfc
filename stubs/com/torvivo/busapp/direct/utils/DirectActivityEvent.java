// Stand-in for the older bus app's DirectActivityEvent (com.torvivo.busapp.direct.utils, not in the
// tree): the EventBus event asking for the custom-bus screen, with a message.
package com.torvivo.busapp.direct.utils;

public class DirectActivityEvent {
    private final String message;

    public DirectActivityEvent(String message) {
        this.message = message;
    }
}
