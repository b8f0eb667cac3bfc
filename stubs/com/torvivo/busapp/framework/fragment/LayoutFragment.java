// Stand-in for the older bus app's LayoutFragment (com.torvivo.busapp.framework.fragment, not in the
// tree): a screen of the Cordova shell that is handed its page layout and gives its fragment.
package com.torvivo.busapp.framework.fragment;

import androidx.fragment.app.Fragment;

import com.torvivo.commom.view.toolbar.PageLayout;

public interface LayoutFragment {
    void setPageLayout(PageLayout pageLayout);

    Fragment getFragment();
}
