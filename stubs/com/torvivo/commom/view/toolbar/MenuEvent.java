// Stand-in for the older bus app's MenuEvent (com.torvivo.commom.view.toolbar, not in the tree): the
// title bar's menu callbacks: an option chosen, the menu to rebuild.
package com.torvivo.commom.view.toolbar;

public interface MenuEvent {
    void onOptionClickEvent(int index, String menuName, String scriptName);

    void refreshMenu();
}
