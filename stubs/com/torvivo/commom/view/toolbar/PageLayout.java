// Stand-in for the older bus app's PageLayout (com.torvivo.commom.view.toolbar, not in the tree): a
// Cordova shell screen's layout, its title bar and its tabs, kept as JSON across re-creation.
package com.torvivo.commom.view.toolbar;

public class PageLayout {
    private ToolbarLayout toolbar;
    private TabhostLayout tabhost;

    public ToolbarLayout getToolbar() {
        return toolbar;
    }

    public void setToolbar(ToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    public TabhostLayout getTabhost() {
        return tabhost;
    }

    public void setTabhost(TabhostLayout tabhost) {
        this.tabhost = tabhost;
    }
}
