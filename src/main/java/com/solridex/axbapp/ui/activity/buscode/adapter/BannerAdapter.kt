/*
 * Fills each page of a zhpan banner with a LayoutDataBean shown through layout_hometopbanner,
 * loading the picture with Glide. A tap on a page sends a Umeng event under eventID, with each
 * configured value given the page's 1-based position, and then opens the item's link. The
 * constructor's map is only read, and every click builds a new map.
 */
package com.solridex.axbapp.ui.activity.buscode.adapter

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

class BannerAdapter :
    BaseBannerAdapter<LayoutDataBean> {
    var context:Context
    val eventID: String
    val event: MutableMap<String,String>
    constructor(
         context:Context,
         eventID:String,
         event :MutableMap<String,String> = mutableMapOf<String,String>("banner" to "banner")) : super() {
        this.context = context

        this.event = event
        this.eventID = eventID
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.layout_hometopbanner
    }

    override fun bindData(
        holder: BaseViewHolder<LayoutDataBean>,
        data: LayoutDataBean,
        position: Int,
        pageSize: Int
    ) {
        val  view = holder.itemView;
        val bind = DataBindingUtil.bind<LayoutHometopbannerBinding>(holder.itemView)

        // img wins whenever it is non-null, and picPath is loaded only when img is null.
        if(data.img != null){
            Glide.with(view).load(data.img).into(bind!!.ivBanner)
        }else{
            Glide.with(view).load(data.picPath).into(bind!!.ivBanner)
        }

        bind.ivBanner.setOnClickListener {
            // Each configured event value gets the 1-based banner position appended
            val event = mutableMapOf<String, Any>()
            for (key in this.event.keys) {
                // Position 0 turns the value banner into banner1.
                event.put(key, this.event[key] + "${position + 1}")
            }
            MobclickAgent.onEventObject(
                bind.ivBanner.context,
                eventID,
                event

            )


            // Navigation runs after the analytics event is sent, and it uses the adapter's stored
            // context rather than the view's.
            data.jumpBylink_type(context = context)
        }
    }

}
