/*
 * Adapter for a home page list where each row shows an image and a title from a LayoutDataBean.
 * setData replaces the whole list and redraws it. A tap first sends a Umeng event named eventID,
 * then opens the bean's target through jumpBylink_type. In that event each value from the event
 * map has the row's 1-based position appended.
 */
package com.solridex.axbapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.LayoutHomemainlistBinding
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.utils.DataStoreUtil
import com.umeng.analytics.MobclickAgent

class HomeMainListAdapter(
    var context: Context,
    val eventID: String,
    val event: Map<String, String> = hashMapOf("banner" to "banner")
) :
    RecyclerView.Adapter<HomeMainListAdapter.HomeSubListHolder>() {

    var mDataStoreUtil = DataStoreUtil

    val homeSubList = mutableListOf<LayoutDataBean>()

    /**
     * Clears and copies, so later changes to the caller's list do not reach the adapter.
     */
    fun setData(list: List<LayoutDataBean>) {
        homeSubList.clear()
        homeSubList.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = homeSubList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubListHolder {
        val bind: LayoutHomemainlistBinding =
            LayoutHomemainlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSubListHolder(bind)
    }


    override fun onBindViewHolder(holder: HomeSubListHolder, position: Int) {
        val bean = homeSubList[position]
        Glide.with(context).load(bean.img).into(holder.bind.ivImg)
        holder.bind.tvTitle.text = bean.title
        holder.itemView.setOnClickListener {
            // 统计事件值后追加点击位置（从1开始）
            val map = mutableMapOf<String, Any>()
            // For example, with the default map, a tap on position 2 sends banner to "banner3".
            event.keys.forEach { key ->
                map[key] = event[key] + (position + 1)
            }
            MobclickAgent.onEventObject(holder.itemView.context, eventID, map)
            bean.jumpBylink_type(context)
        }
    }


    class HomeSubListHolder(val bind: LayoutHomemainlistBinding) : RecyclerView.ViewHolder(bind.root)
}
