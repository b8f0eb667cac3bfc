/*
 * Shows image-and-title tiles and replaces the whole list through setData. On the home page each
 * tile's width is forced to a fifth of the screen width, less a margin. A click can log an
 * analytics event through MobclickAgent, but only when eventID is not null. That event copies each
 * `event` entry with its value suffixed by the 1-based position. The click then hands the bean and
 * context to jumpBylink_type.
 */
package com.solridex.axbapp.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.LayoutHomesublistBinding
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.utils.DataStoreUtil
import com.itxca.spannablex.utils.dp
import com.umeng.analytics.MobclickAgent

class HomeSubListAdapter (
    var context: Context,
    val eventID: String? = null,
    val event: MutableMap<String,String> = hashMapOf<String,String>("banner" to "banner"),
    val isHomePage: Boolean = false
) : RecyclerView.Adapter<HomeSubListAdapter.HomeSubListHolder>() {
    val homeSubList = mutableListOf<LayoutDataBean>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the passed list do not
     * reach it, then rebinds every row.
     */
    fun setData(list: List<LayoutDataBean>) {
        homeSubList.clear()
        homeSubList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return homeSubList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSubListHolder {
        val bind = LayoutHomesublistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeSubListHolder(bind, parent.width)
    }

    override fun onBindViewHolder(holder: HomeSubListHolder, position: Int) {
        val bean = homeSubList[position]
        // isHomePage is fixed per adapter, so recycled holders never mix sized and unsized tiles.
        if (isHomePage) {
            // five items share the screen width
            val layoutParams = holder.itemView.layoutParams
            // For example, if widthPixels is 1080 and 24.dp gives 72, each tile is (1080 - 72) / 5
            // = 201 pixels; integer division drops the remainder.
            layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels -  24.dp) / 5
            holder.itemView.layoutParams = layoutParams
        }
        Glide.with(context).load(bean.img).into(holder.bind.ivImg)
        holder.bind.tvTitle.text = bean.title
        holder.itemView.setOnClickListener {
            if (eventID != null) {
                // With the default map and a click on the third item (position 2), the event sent
                // is {"banner": "banner3"}; an empty map sends an event with no attributes.
                var newEvent = mutableMapOf<String,Any>()
                event.keys.forEach {
                    newEvent[it] = "${event[it]}${position + 1}"
                }
                MobclickAgent.onEventObject(holder.itemView.context, eventID, newEvent)
            }
            // Runs whether or not an analytics event was sent.
            jumpBylink_type(bean, context)
        }
    }

    class HomeSubListHolder constructor(
        val bind: LayoutHomesublistBinding,
        val parentWidth: Int
    ): RecyclerView.ViewHolder(bind.root)

    var mDataStoreUtil = DataStoreUtil
}
