// Stand-in for the older bus app's MyTicketBean (com.torvivo.busapp.direct.bean, not in the tree): the
// answer of the rider's tickets: the envelope (DirectBean) of the list of tickets.
package com.torvivo.busapp.direct.bean;

import java.util.List;

public class MyTicketBean extends DirectBean<MyTicketBean.BODYBean> {
    public static class BODYBean {
        private List<LISTBean> LIST;

        public List<LISTBean> getLIST() {
            return LIST;
        }

        public static class LISTBean {
        }
    }
}
