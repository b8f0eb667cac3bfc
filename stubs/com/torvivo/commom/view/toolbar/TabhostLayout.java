// Stand-in for the older bus app's TabhostLayout (com.torvivo.commom.view.toolbar, not in the tree): a
// screen's tabs (name and page URL each), their background colour and the tab selected first.
package com.torvivo.commom.view.toolbar;

import java.util.List;

public class TabhostLayout {
    private List<TabItem> items;
    private String backgroundColor;
    private int selectIndex;

    public List<TabItem> getItems() {
        return items;
    }

    public void setItems(List<TabItem> items) {
        this.items = items;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public static class TabItem {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
