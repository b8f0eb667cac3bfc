// Stand-in for the older bus app's RouteDetailBean (com.torvivo.busapp.direct.bean, not in the tree):
// the answer of a line's departures on a date: the envelope (DirectBean) of each departure's plan id,
// ticket limit, whether it has tickets (1), and its chosen and open flags.
package com.torvivo.busapp.direct.bean;

import java.util.List;

public class RouteDetailBean extends DirectBean<RouteDetailBean.BODYBean> {
    public static class BODYBean {
        private List<LISTBean> LIST;

        public List<LISTBean> getLIST() {
            return LIST;
        }

        public static class LISTBean {
            private int DEPART_PLAN_ID;
            private int MAX_LIMIT_TICKET_COUNT;
            private int HAS_TICKET;
            private boolean sel;
            private boolean open;

            public int getDEPART_PLAN_ID() {
                return DEPART_PLAN_ID;
            }

            public int getMAX_LIMIT_TICKET_COUNT() {
                return MAX_LIMIT_TICKET_COUNT;
            }

            public int getHAS_TICKET() {
                return HAS_TICKET;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }
        }
    }
}
