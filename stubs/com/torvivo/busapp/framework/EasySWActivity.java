// Stand-in for the older bus app's EasySWActivity (com.torvivo.busapp.framework, not in the tree): the
// Cordova shell's activity, as its tab screens call it: it keeps whether a back press closes the page.
package com.torvivo.busapp.framework;

import androidx.appcompat.app.AppCompatActivity;

public class EasySWActivity extends AppCompatActivity {
    private boolean closeBackflag;

    public void setCloseBackflag(boolean closeBackflag) {
        this.closeBackflag = closeBackflag;
    }
}
