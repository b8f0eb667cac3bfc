// Stand-in for the older bus app's DayCallback (com.torvivo.busapp.direct.callback, not in the tree): a
// date chosen in a ticket list's header, with its week day.
package com.torvivo.busapp.direct.callback;

public interface DayCallback {
    void sel(String date, String week);
}
