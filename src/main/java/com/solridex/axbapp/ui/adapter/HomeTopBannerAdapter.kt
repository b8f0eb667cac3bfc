/*
 * Binds LayoutDataBean pages for the zhpan banner view. The base adapter inflates the layout named
 * by getLayoutId, and bindData attaches data binding to that view. bindData then loads picPath
 * into the banner image and wires its click. Nothing is bound while context is null. A click
 * records a MobclickAgent event whose values carry the 1-based page position, then passes the bean
 * to jumpBylink_type.
 */
package com.solridex.axbapp.ui.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.LayoutHometopbannerBinding
import com.solridex.axbapp.extensions.jumpBylink_type
import com.umeng.analytics.MobclickAgent
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeTopBannerAdapter (
    var context: Context? = null,
    val eventID: String?,
    val event: MutableMap<String,String> = hashMapOf<String,String>("banner" to "banner")
) : BaseBannerAdapter<LayoutDataBean>() {
    override fun bindData(
        holder: BaseViewHolder<LayoutDataBean>,
        data: LayoutDataBean,
        position: Int,
        pageSize: Int
    ) {
        context?.let {
            val bind = DataBindingUtil.bind<LayoutHometopbannerBinding>(holder.itemView)
            val request = Glide.with(it).load(data.picPath)
            request.into(bind?.ivBanner!!)
            bind.ivBanner.setOnClickListener {
                var newEvent = mutableMapOf<String,Any>()
                // Each value gets the 1-based page number appended; with the default map, page
                // index 0 sends {"banner": "banner1"}.
                event.keys.forEach { key ->
                    newEvent[key] = "${event[key]}${position + 1}"
                }
                MobclickAgent.onEventObject(bind.ivBanner.context, eventID, newEvent)
                jumpBylink_type(data, context!!)
            }
        }

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<LayoutDataBean>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_hometopbanner
    }

}
