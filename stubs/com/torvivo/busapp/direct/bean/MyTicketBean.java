// Stand-in for the older bus app's MyTicketBean (com.torvivo.busapp.direct.bean, not in the tree): the
// answer of the rider's tickets: result code and message, and the list of tickets.
package com.torvivo.busapp.direct.bean;

import java.util.List;

public class MyTicketBean {
    private String RSPCD;
    private String RSPMSG;
    private BODYBean BODY;

    public String getRSPCD() {
        return RSPCD;
    }

    public String getRSPMSG() {
        return RSPMSG;
    }

    public BODYBean getBODY() {
        return BODY;
    }

    public static class BODYBean {
        private List<LISTBean> LIST;

        public List<LISTBean> getLIST() {
            return LIST;
        }

        public static class LISTBean {
        }
    }
}
