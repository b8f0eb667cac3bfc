// Stand-in for the older bus app's AppUpgradeMsgBean (com.torvivo.commom.http.network.bean, not in the
// tree): the upgrade answer's body: download link, way (1 = forced) and notes.
package com.torvivo.commom.http.network.bean;

public class AppUpgradeMsgBean {
    private BODY BODY;

    public BODY getBODY() {
        return BODY;
    }

    public void setBODY(BODY BODY) {
        this.BODY = BODY;
    }

    public static class BODY {
        private String JUMP_URL;
        private int UPDATE_WAY;
        private String NOTICE;

        public String getJUMP_URL() {
            return JUMP_URL;
        }

        public void setJUMP_URL(String JUMP_URL) {
            this.JUMP_URL = JUMP_URL;
        }

        public int getUPDATE_WAY() {
            return UPDATE_WAY;
        }

        public void setUPDATE_WAY(int UPDATE_WAY) {
            this.UPDATE_WAY = UPDATE_WAY;
        }

        public String getNOTICE() {
            return NOTICE;
        }

        public void setNOTICE(String NOTICE) {
            this.NOTICE = NOTICE;
        }
    }
}
