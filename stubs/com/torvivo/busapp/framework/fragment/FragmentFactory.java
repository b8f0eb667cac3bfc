// Stand-in for the older bus app's FragmentFactory (com.torvivo.busapp.framework.fragment, not in the
// tree): the fragment of a tab's URL, a page showing that URL.
package com.torvivo.busapp.framework.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentFactory {
    public static Fragment build(String url) {
        SimplePageFragment fragment = new SimplePageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }
}
