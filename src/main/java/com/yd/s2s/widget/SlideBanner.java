/*
 * Shows a list of native ads as an endlessly swipeable, self-advancing image carousel.
 * Construction copies the ads, creates one ImageView per ad, starts each image download, then
 * installs an adapter whose page count is Integer.MAX_VALUE and maps positions back onto the ads
 * by remainder. While the view is attached, a background thread advances one page every two
 * seconds and posts each step to the UI thread. Each built page binds its ad to a fresh wrapper
 * and reports display at most once per ad.
 */
package com.yd.s2s.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yd.base.a.a;
import com.yd.base.pojo.YdNativePojo;
import com.yd.config.http.HttpCallbackBytesListener;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class SlideBanner extends ViewPager implements ViewPager.OnPageChangeListener{

    private List<YdNativePojo> pojoList;
    private List<ImageView> imageViewList;
    private Context mContext;
    /**
     * Shared between the UI thread and the scroll thread. It is cleared on detach to end the loop
     * and checked on attach so a second thread is not started.
     */
    boolean isRunning=false;
    public SlideBanner(Context context, List<YdNativePojo> pojoList) {
        super(context);
        mContext=context;
        initViews();
        initData(pojoList);
        initAdapter();
    }

    private Thread autoThread;

    private void startAutoScroll() {
        isRunning=true;
        // 每 2 秒自动翻到下一页
        autoThread = new Thread(){
            @Override
            public void run() {
                while(isRunning){
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentItem(getCurrentItem()+1);
                        }
                    });
                }
            }
        };
        autoThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach sets isRunning to false, so reattaching starts a fresh thread.
        if(!isRunning){
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        isRunning=false;
        if(autoThread!=null){
            // Interrupting wakes a sleeping thread, which then returns at once instead of
            // finishing its wait.
            autoThread.interrupt();
        }
        super.onDetachedFromWindow();
    }

    private void initData(List<YdNativePojo> pojoList) {
        this.pojoList = new ArrayList<>();
        this.imageViewList = new ArrayList<>();
        // Null or empty input leaves both lists empty, so the adapter reports zero pages.
        if(pojoList!=null&&pojoList.size()>0){
            this.pojoList.addAll(pojoList);
        }
        for(YdNativePojo ydNativePojo:this.pojoList){
            final ImageView imageView = new ImageView(mContext);
            imageViewList.add(imageView);
            // Each view is created and listed before its image arrives, which keeps imageViewList
            // indexes aligned with pojoList. A failed download leaves that view blank.
            a.a().doGet(ydNativePojo.imgUrl, new HttpCallbackBytesListener() {
                @Override
                public void onSuccess(byte[] datas) {
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(datas));
                    imageView.setImageBitmap(bitmap);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }

    }

    private void initAdapter() {
        setAdapter(new MyAdapter());
        if(imageViewList.isEmpty()){
            return;
        }
        int halfValue = Integer.MAX_VALUE/2;
        int modulus = halfValue%imageViewList.size();
        // Starting near the middle allows swiping backwards too. Subtracting the remainder lands
        // on a multiple of the ad count, which is the first ad: with 3 ads, 5000000%3 is 2, so the
        // pager starts at 4999998, whose remainder is 0.
        setCurrentItem(5000000 - 5000000%imageViewList.size());
    }

    /**
     * Counts every page build over the view's lifetime; instantiateItem uses it to hold back
     * display reports.
     */
    int instantiateCount;
    /**
     * 适配器
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            instantiateCount++;
            // Maps the virtual position onto an ad; for example, position 4999999 with 3 ads gives
            // index 1.
            position%= imageViewList.size();
            ImageView imageView = imageViewList.get(position);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            final YdNativePojo ydPojo = pojoList.get(position);
            
            // With 3 ads, the first two page builds report nothing. From the third build on, each
            // ad is reported the first time a page for it is built, and the flag prevents repeats.
            if(instantiateCount>=pojoList.size()&&!ydPojo.isReportDisplay){
                ydPojo.reportDisplay();
                ydPojo.isReportDisplay=true;
            }
            
            RelativeLayout adRelativeLayout = new RelativeLayout(mContext);

            // The same ImageView backs every page of its ad, so it is moved out of the earlier
            // page's wrapper before being added here.
            final ViewGroup parent = (ViewGroup)imageView.getParent();
            if (parent != null) {
                parent.removeView(imageView);
            }
            adRelativeLayout.addView(imageView);

            final ViewGroup postParent = (ViewGroup)adRelativeLayout.getParent();
            if (postParent != null) {
                postParent.removeView(adRelativeLayout);
            }
            container.addView(adRelativeLayout);

            ydPojo.bindViewGroup(adRelativeLayout);
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(imageView);
            ydPojo.bindClickViews(clickableViews);
            ydPojo.render();

            return adRelativeLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the wrapper also removes the ImageView if it is still inside, so the next
            // build finds it without a parent.
            container.removeView((View) object);
        }

        // With one or two ads, live neighbouring pages share an ad's ImageView, which sits in the
        // page built last; the page shown takes it back.
        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            ImageView imageView = imageViewList.get(position % imageViewList.size());
            ViewGroup page = (ViewGroup) object;
            if (imageView.getParent() != page) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
                page.addView(imageView);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        super.onPageScrolled(i, v, i1);
    }


    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void initViews() {

    }
}
