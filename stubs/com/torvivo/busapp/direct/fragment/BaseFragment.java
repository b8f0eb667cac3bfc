// Stand-in for the older bus app's BaseFragment (com.torvivo.busapp.direct.fragment, not in the tree):
// a fragment whose view is initView's, with initData run once the view is made; it keeps loaded rows
// and next pages by key (a date) until removeAll.
package com.torvivo.busapp.direct.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private final Map<String, Object> rows = new HashMap<>();
    private final Map<String, Object> pagers = new HashMap<>();

    public abstract View initView();

    public void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void updata(String key, Object value) {
        rows.put(key, value);
    }

    public Object get(String key) {
        return rows.get(key);
    }

    public void setPager(String key, int page) {
        pagers.put(key, page);
    }

    public Object getPager(String key) {
        return pagers.get(key);
    }

    public void removeAll() {
        rows.clear();
        pagers.clear();
    }
}
