// Stand-in for the older bus app's RouteQueryDateBean (com.torvivo.busapp.direct.bean, not in the
// tree): the answer of the dates tickets are sold for: the envelope (DirectBean) of each date with its
// week day and chosen flag.
package com.torvivo.busapp.direct.bean;

import java.util.List;

public class RouteQueryDateBean extends DirectBean<RouteQueryDateBean.BODYBean> {
    public static class BODYBean {
        private List<LISTBean> LIST;

        public List<LISTBean> getLIST() {
            return LIST;
        }

        public static class LISTBean {
            private String DATE;
            private String WEEK;
            private boolean sel;

            public String getDATE() {
                return DATE;
            }

            public String getWEEK() {
                return WEEK;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }
    }
}
