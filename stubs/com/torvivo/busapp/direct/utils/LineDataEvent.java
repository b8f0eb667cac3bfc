// Stand-in for the older bus app's LineDataEvent (com.torvivo.busapp.direct.utils, not in the tree): the
// EventBus event of a chosen custom-bus line, its id and direction.
package com.torvivo.busapp.direct.utils;

public class LineDataEvent {
    private final int lineData;
    private final int lineType;

    public LineDataEvent(int lineData, int lineType) {
        this.lineData = lineData;
        this.lineType = lineType;
    }

    public int getLineData() {
        return lineData;
    }

    public int getLineType() {
        return lineType;
    }
}
