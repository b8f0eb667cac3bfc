/*
 * Shows a title bar above a top tab indicator and a NoScrollViewPager with one page per tab item
 * of the PageLayout. onCreateView runs initView, which sets up the toolbar, builds the pager and
 * its pages, binds the MagicIndicator to the pager and picks the start tab. The pager must exist
 * before the indicator, because both the navigator adapter and ViewPagerHelper take it.
 * setPageLayout must be called before the view is created, since each step reads pageLayout. Hide,
 * show and menu events are forwarded to the current page or to the script handler.
 */
package com.torvivo.busapp.framework.fragment;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.torvivo.busapp.R;
import com.torvivo.busapp.framework.cordova.XBcordovaFragment;
import com.torvivo.busapp.framework.widget.CustomNavigatorAdapter;
import com.torvivo.busapp.framework.widget.CustomViewPagerAdapter;
import com.torvivo.busapp.framework.widget.NoScrollViewPager;
import com.torvivo.commom.statusbar.StatusBarCompat;
import com.torvivo.commom.utils.StringUtils;
import com.torvivo.commom.view.toolbar.CustomTitleBar;
import com.torvivo.commom.view.toolbar.MenuEvent;
import com.torvivo.commom.view.toolbar.PageLayout;
import com.torvivo.commom.view.toolbar.TabhostLayout;
import com.torvivo.commom.view.toolbar.ToolbarLayout;
import com.torvivo.router.route.XbRoute;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TopTabFragment extends XBcordovaFragment implements LayoutFragment,MenuEvent,View.OnClickListener{
	private static final String TAG = "TopTabFragment";
	private MagicIndicator magicIndicator;
	private NoScrollViewPager viewPager;
	private CustomNavigatorAdapter mNavigatorAdapter;
	private List<Fragment> fragmentList;
	private PageLayout pageLayout;  
	private View rootview;
    private CustomViewPagerAdapter adapter;
    private CustomTitleBar toolbar;
    private TabhostLayout tabhost;
    private List<TabhostLayout.TabItem> mTabList;
    /**
     * Set by setSelIndex to the start tab; -1 means no selection has run yet.
     */
    private int preposition=-1;
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    	if (rootview==null) {
    		rootview =inflater.inflate(R.layout.fragment_toptab, container, false);
		}
    	// initView runs on each onCreateView, even when the kept root view is reused.
    	if (rootview!=null) {
    		initView(rootview);
		}
       
        
        return rootview;
    }
   

    private void initView(View view) {
    	toolbar = view.findViewById(R.id.toolbar);
    	initCordova(getActivity());
    	initToolbar(toolbar,pageLayout);
    	initViewPager(view);
    	initIndicator(view);
    	setSelIndex();
    	//设置状态栏透明
		StatusBarCompat.setTranslucent(getActivity().getWindow(), true);
    }
	
	 protected void initToolbar(CustomTitleBar toolbar,PageLayout pageLayout) {
	        if (toolbar != null) {
	        	toolbar.setActivity(getActivity());   
	        	toolbar.setPageLayout(pageLayout); 
	        	toolbar.setMenuEvent(this);
			}
	        // Taps on the left button reach onClick, which navigates through XbRoute.
	        toolbar.setLeftClickListener(this);
	    }

    private void initIndicator(View view) {
    	if (view!=null) {
    		 magicIndicator = view. findViewById(R.id.magic_indicator);
	         CommonNavigator commonNavigator = new CommonNavigator(getActivity());
	         // Adjust mode makes the navigator fit its titles into the indicator's width.
	         commonNavigator.setAdjustMode(true);
	       
	         if (pageLayout!=null&&pageLayout.getTabhost()!=null) {
	        	   tabhost = pageLayout.getTabhost();
	        	   mTabList = pageLayout.getTabhost().getItems();
	        	   // The color is parsed only when non-empty; Color.parseColor throws on a
	        	   // malformed color string.
	        	   if (magicIndicator!=null&&!StringUtils.isEmpty(tabhost.getBackgroundColor())) {
	            	   magicIndicator.setBackgroundColor(Color.parseColor(tabhost.getBackgroundColor()));
				}
			}
	       
	         mNavigatorAdapter = new CustomNavigatorAdapter(getContext(),pageLayout,viewPager);
	         commonNavigator.setAdapter(mNavigatorAdapter);

	         magicIndicator.setNavigator(commonNavigator);
	         // initViewPager runs before this and clears the pager's listeners, so this binding is
	         // added after the clear and is kept.
	         ViewPagerHelper.bind(magicIndicator, viewPager);
		}
    }


    private void initViewPager(View view) {
    	viewPager = view.findViewById(R.id.viewPager_topTab);
    	 viewPager.setNoScroll(true);
    	 if (pageLayout!=null&&pageLayout.getTabhost()!=null) {
    		 if (pageLayout.getTabhost().getItems()!=null) {
    			 if (fragmentList == null) {
    				 fragmentList = new ArrayList<>();
				 }
    		     int len =pageLayout.getTabhost().getItems().size();
				 if (mTabList==null) {
					 mTabList = pageLayout.getTabhost().getItems();
				}
				 // Pages are built once; a later call reuses the existing list.
				 for (int i = 0; adapter == null && i < len; i++) {
					 SimplePageFragment fagment =  (SimplePageFragment) FragmentFactory.build(mTabList.get(i).getUrl());
					 fagment.setVisibleHintFlag(true);
					 fragmentList.add(fagment);
				}
			}
    		 // A later initView makes a new adapter over the same page list.
    		 adapter = new CustomViewPagerAdapter(getChildFragmentManager(), fragmentList);
    		 //设置默认加载的Fragment页数
    		 viewPager.setOffscreenPageLimit(1);
    		 viewPager.setAdapter(adapter);
		}
         
         // Clearing first keeps repeated initView calls from stacking listeners.
         viewPager.clearOnPageChangeListeners();
         viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                 magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
             }
             @Override
             public void onPageSelected(int currPos) {
                 Log.w(TAG,"onPageSelected position:"+currPos);
                 magicIndicator.onPageSelected(currPos);
             }
             @Override
             public void onPageScrollStateChanged(int state) {
                 magicIndicator.onPageScrollStateChanged(state);
             }
         });
	}
    
    private void setSelIndex(){
    	int selectIndex = 0;
    	// pageLayout must be non-null here.
    	if (pageLayout.getTabhost() != null) {
    		selectIndex = pageLayout.getTabhost().getSelectIndex();
    	}
    	if (fragmentList!=null) {
			// Example: with four pages and select index 2, the pager opens page 2 and pages 0 and
			// 3 are paused; with index 0 only page 3 is paused, and an index out of range falls
			// back to page 0 with no pauses.
			if (selectIndex>=0&&selectIndex<fragmentList.size()) {
				viewPager.setCurrentItem(selectIndex);
				preposition=selectIndex;
				//暂停未选中的首尾界面
				if (selectIndex!=0) {
					adapter.getItem(0).onPause();
				}
				if (selectIndex!=fragmentList.size()-1) {
					adapter.getItem(fragmentList.size()-1).onPause();
				}
				
			}else {
				viewPager.setCurrentItem(0);
				preposition=0;
			}
		}
    	
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	Log.d(TAG,"onOptionsItemSelected menuitem:"+item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    public void setFragmentList(List<Fragment> fragments) {
        fragmentList = fragments;
    }
 
    
    @Override
	public void setPageLayout(PageLayout pageLayout) {
		this.pageLayout = pageLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (toolbar!=null) {
			checkTitleLeftBtnVisible();
			toolbar.refresh();
		}
		
	}
	/**
	 * When the layout's toolbar is visible, its back button is forced visible; onResume then
	 * refreshes the toolbar to apply it.
	 */
	private void checkTitleLeftBtnVisible() {
		if(pageLayout!=null) {
			ToolbarLayout toolbar = pageLayout.getToolbar();
			if (toolbar != null) {
				if (toolbar.isVisible()) {
					if(!toolbar.isBackVisible()) {
						toolbar.setBackVisible(true);
					}
				}
			}
		}		
	}


	@Override
	public void onHiddenChanged(boolean hidden) {
		if (hidden) {
			onPause();
		}else {
			onResume();
		}
		// The current page is paused or resumed by hand along with this fragment.
		setCurrentViewPagerFragment(hidden);
	}

	private void setCurrentViewPagerFragment(boolean hidden) {
		int currentItem = viewPager.getCurrentItem();
		// getCurrentItem is checked against the adapter's count before the page is fetched.
		if (adapter!=null&&currentItem<adapter.getCount()) {
			if (hidden) {
				adapter.getItem(currentItem).onPause();
			}else {
				adapter.getItem(currentItem).onResume();
			}
		}
	}

	@Override
	public void onClick(View v) {
		XbRoute.getInstance().build(null).navigation();
	}

	@Override
	public void onOptionClickEvent(int index, String menuName,String scriptName) {
		// The menu index is sent as text, so index 2 reaches the onMenuSelect handler as "2".
		handleJavaScript("onMenuSelect", ""+index);
	}

	@Override
	public void refreshMenu() {
		// Asks the activity to rebuild its options menu.
		getActivity().invalidateOptionsMenu();
	}

	@Override
	public Fragment getFragment() {
		return this;
	}

}
