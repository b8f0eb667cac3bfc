/*
 * Hosts a bottom tab bar and swaps child fragments in a content container as tabs are picked.
 * onCreateView inflates the layout once, and initTab restores any saved PageLayout, binds the bar,
 * builds one child per tab URL through FragmentFactory and adds the first child. Each later
 * selection goes from onTabSelected to show, which hides the child at prepos and shows or adds the
 * chosen one, then logs an analytics event off the main thread. prepos and currentFragment track
 * the visible child and are read by onStart, onHiddenChanged and handleJavaScript.
 */
package com.torvivo.busapp.framework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.umeng.analytics.MobclickAgent;
import com.torvivo.busapp.R;
import com.torvivo.busapp.framework.EasySWActivity;
import com.torvivo.busapp.framework.widget.CustomTabBar;
import com.torvivo.commom.statusbar.StatusBarCompat;
import com.torvivo.commom.task.IOTask;
import com.torvivo.commom.task.RxScheduler;
import com.torvivo.commom.view.toolbar.PageLayout;
import com.torvivo.commom.view.toolbar.TabhostLayout;
import com.torvivo.router.callback.JavaScriptHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部Tab菜单切换Fragment
 */
public class TabFragment extends Fragment implements BottomNavigationBar.OnTabSelectedListener,LayoutFragment{
	private static final String TAG = "TabFragment";
	private CustomTabBar bottomNavigationBar;
	private Fragment currentFragment;
	private List<Fragment> fragmentList;
	private PageLayout pageLayout;
	View rootView;
	/**
	 * Index of the visible child; it starts at 0 because initFragmentList adds the first tab's
	 * child, so selecting tab 0 first is ignored by show.
	 */
	private int prepos=0;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		System.out.println("进入了fragment");
		//设置状态栏颜色
		StatusBarCompat.setStatusBarColor(getActivity(), Color.RED);
		// The inflated tree is kept, so later calls return it without rebuilding the bar or the
		// children.
		if (rootView==null) {
			rootView = inflater.inflate(R.layout.fragment_tab, container, false);
			Log.d(TAG," rootView :"+rootView);
			if (rootView!=null) {
				initTab(rootView,savedInstanceState);
				rootView.requestFocusFromTouch();
			}
		}
		
		
		return rootView;
	}

	/**
	 * 
	 * 功能描述：根据URL地址 获取对应的fragment
	 */
	private void addFragment(String url){
		// The list is created lazily and filled in tab order, so entry i belongs to tab i of the
		// bar.
		if (fragmentList == null)
			fragmentList = new ArrayList<>();
		
		if (fragmentList!=null) {
			fragmentList.add(FragmentFactory.build(url));
		}
	}

	
	@Override
	public void onStart() {
		super.onStart();
		// On each start the visible child is flagged again: a SimplePageFragment gets its
		// home-refresh and first-page flags set, while any other child makes the host clear its
		// close-back flag, which requires the host to be an EasySWActivity.
		if (this.currentFragment != null) {
			if (this.currentFragment instanceof SimplePageFragment) {
				SimplePageFragment fragment1 =(SimplePageFragment) currentFragment;
				if (fragment1!=null) {
					fragment1.setTabHomeRefreshFlag(true);
					fragment1.setFirstPageFlag(true);
				}
			}else {
				EasySWActivity activity =  (EasySWActivity) getActivity();
				activity.setCloseBackflag(false);
			}
		}
	}
	
	private void initFragmentList(){
		if (bottomNavigationBar!=null) {
			List<TabhostLayout.TabItem> list = bottomNavigationBar.getTabitemList();
			if (list!=null&&list.size()>0) {
				for (int i = 0; i < list.size(); i++) {
					addFragment(list.get(i).getUrl());
				}
				
				if (fragmentList!=null&&fragmentList.size()>0) {
					// Every child the child manager already holds is removed before the first tab
					// is added, so the container holds only children from this fresh list.
					FragmentTransaction clear = getChildFragmentManager().beginTransaction();
					for (Fragment old : getChildFragmentManager().getFragments()) {
						clear.remove(old);
					}
					clear.commitAllowingStateLoss();
					LoadFragment(fragmentList.get(0), 0);
				}
				
				if (fragmentList.get(0) instanceof SimplePageFragment) {
					SimplePageFragment frag1 =(SimplePageFragment) fragmentList.get(0);
					frag1.setHomeFlag();
				}
			}
			
		}
	}

	private void initTab(View view,Bundle savedInstanceState) {
		
		// On recreation, the layout saved as JSON in onSaveInstanceState replaces any layout given
		// through setPageLayout.
		if (savedInstanceState != null) {
			pageLayout= JSON.parseObject(savedInstanceState.getString("pageLayout"), PageLayout.class);
		}
		
		//初始化底部导航条
		bottomNavigationBar = (CustomTabBar) view.findViewById(R.id.bottom_navigation_bar);
		//设置底部导航条的页面布局
		bottomNavigationBar.setPageLayout(pageLayout);
		
		bottomNavigationBar.setTabSelectedListener(this);
		// The bar must have its page layout before initFragmentList reads its tab items.
		initFragmentList();
		currentFragment = fragmentList.get(0);
	

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("pageLayout", JSON.toJSONString(pageLayout));
	}

	private void LoadFragment(Fragment fragment,int position) {
		// 未添加时将fragment加入容器
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// The child is added only if not yet attached; committing with state loss allowed avoids
		// an exception when state is already saved.
		if (!fragment.isAdded()) {
			transaction.add(R.id.fl_fragment_content, fragment);
		}
		transaction.commitAllowingStateLoss();

	}

	/**
	 * Example: with three tabs and prepos 0, show(2) hides child 0, adds child 2 on its first
	 * visit (later visits only show it) and sets prepos to 2; calling show(2) again returns at
	 * once, and positions at or past the list size are ignored.
	 */
	private void show(int position) {
		if (fragmentList != null) {
			Log.d(TAG,"show prepos:"+prepos+" position:"+position);
			if (position==prepos) {
				return;
			}
			if (position < fragmentList.size()) {
				
				FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
				if (prepos>=0&&prepos<fragmentList.size()) {
					transaction.hide(fragmentList.get(prepos));
					Log.d(TAG," show hide index:"+prepos);
				}
				Fragment frag = fragmentList.get(position);
				currentFragment = frag;
				if (frag instanceof SimplePageFragment) {
					SimplePageFragment fragment =(SimplePageFragment) frag;
					fragment.setFirstPageFlag(true);
				}else {
					EasySWActivity activity =  (EasySWActivity) getActivity();
					activity.setCloseBackflag(false);
				}
				if (!frag.isAdded()) {
					transaction.add(R.id.fl_fragment_content, frag);
				} else {
					transaction.show(frag);
				}
				Log.d(TAG," show  index:"+position);
				prepos =position;
				transaction.commitAllowingStateLoss();
				
			}

		}
	}

	public void goHome(int position){
		bottomNavigationBar.selectTab(position);
		// Runs the same path as a tap, so show skips the call if the position is already visible.
		onTabSelected(position);
	}

	public void bottomVisibility(Boolean flag){
		if (flag) {
			bottomNavigationBar.setVisibility(View.VISIBLE);
		} else {
			bottomNavigationBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onTabSelected(int position) {
		Log.d(TAG,"onTabSelected position:"+position);
		show(position);
		doPushClickEvent(bottomNavigationBar.getTabName(position));
	}

	private void doPushClickEvent(String tabName){
		// The event label joins a fixed prefix with the tab name, for example TAB_NAME:Home, and
		// is sent from an IO thread.
		final String label = "TAB_NAME:" + tabName;
		RxScheduler.doOnIOThread(new IOTask<Object>() {
			@Override
			public void doOnIOThread() {
				//app被TAB点击事件
				MobclickAgent.onEvent(getActivity(), "app_tab_click",label);
			}
		});
	}

	@Override
	public void onTabUnselected(int position) {
		Log.d(TAG,"onTabUnselected position:"+position);
	}

	@Override
	public void onTabReselected(int position) {
		Log.d(TAG,"onTabReselected position:"+position);
	}

	@Override
	public void setPageLayout(PageLayout pageLayout) {
		this.pageLayout =pageLayout;
		
	}

	public void handleJavaScript(String handerName, Object data) {
		// A script call goes only to the visible child, and only if it implements
		// JavaScriptHandler.
		if(prepos>=0&&prepos<fragmentList.size()) {
			Fragment frag=fragmentList.get(prepos);
			if(frag instanceof JavaScriptHandler) {
				((JavaScriptHandler)frag).handleJavaScript(handerName, data);
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Hide and show do not pause or resume this fragment, so both are called here, on this
		// fragment and on the visible child.
		if (hidden) {
			onPause();
			if (currentFragment!=null) {
				currentFragment.onPause();
			}
		}else {
			onResume();
			if (currentFragment!=null) {
				currentFragment.onResume();
			}
		}
	}
	
	@Override
	public Fragment getFragment() {
		return this;
	}
}
