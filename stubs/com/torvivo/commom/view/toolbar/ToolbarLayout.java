// Stand-in for the older bus app's ToolbarLayout (com.torvivo.commom.view.toolbar, not in the tree): a
// screen's title bar: its title, whether it shows, and whether its back button shows.
package com.torvivo.commom.view.toolbar;

public class ToolbarLayout {
    private String title;
    private boolean visible;
    private boolean backVisible;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isBackVisible() {
        return backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }
}
