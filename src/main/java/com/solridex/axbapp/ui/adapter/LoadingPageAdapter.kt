/*
 * Pages through imgList with one full-screen, center-cropped drawable per page, creating each
 * ImageView when the pager asks for it and removing it when the pager drops it.
 */
package com.solridex.axbapp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

/**
 * 引导页，每页一张全屏图片
 */
class LoadingPageAdapter(
    val context: Context,
    val imgList: List<Int>
) : PagerAdapter() {

    override fun getCount(): Int = imgList.size

    /**
     * instantiateItem returns the view itself as the key object, so a plain equality check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(imgList[position])
        }
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
