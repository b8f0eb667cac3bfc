// Stand-in for the envelope of the older bus app's custom-bus answers (com.torvivo.busapp.direct.bean,
// not in the tree): result code and message, and the answer's body, as its beans share it.
package com.torvivo.busapp.direct.bean;

public class DirectBean<B> {
    private String RSPCD;
    private String RSPMSG;
    private B BODY;

    public String getRSPCD() {
        return RSPCD;
    }

    public String getRSPMSG() {
        return RSPMSG;
    }

    public B getBODY() {
        return BODY;
    }
}
