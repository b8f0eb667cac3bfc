// Stand-in for the older bus app's SimplePageFragment (com.torvivo.busapp.framework.fragment, not in the
// tree): a tab's web page, its URL loaded in the Cordova fragment's web view; the tab screens' flags
// (home page, first page, refresh on the home tab, visible hint) are kept.
package com.torvivo.busapp.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvivo.busapp.framework.cordova.XBcordovaFragment;

public class SimplePageFragment extends XBcordovaFragment {
    private boolean homeFlag;
    private boolean firstPageFlag;
    private boolean tabHomeRefreshFlag;
    private boolean visibleHintFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initCordova(requireActivity());
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) webView.loadUrl(url);
        return webView;
    }

    public void setHomeFlag() {
        homeFlag = true;
    }

    public void setFirstPageFlag(boolean firstPageFlag) {
        this.firstPageFlag = firstPageFlag;
    }

    public void setTabHomeRefreshFlag(boolean tabHomeRefreshFlag) {
        this.tabHomeRefreshFlag = tabHomeRefreshFlag;
    }

    public void setVisibleHintFlag(boolean visibleHintFlag) {
        this.visibleHintFlag = visibleHintFlag;
    }
}
