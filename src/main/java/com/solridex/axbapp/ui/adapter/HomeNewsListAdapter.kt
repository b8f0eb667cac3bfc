/*
 * Shows news beans as rows with a rounded-corner image, title, date and view count. Callers fill
 * `datas` directly, since the class has no setter. A row click first bumps the bean's `times` and
 * rebinds that row so the new count shows. It then reports the bean id through `block` and passes
 * the bean to jumpWithJumpLinkType.
 */
package com.solridex.axbapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.LayoutInfoNewsBinding
import com.solridex.axbapp.extensions.jumpWithJumpLinkType
import com.solridex.axbapp.extensions.px

class HomeNewsListAdapter (
    val block: (Int) -> Unit
) : RecyclerView.Adapter<HomeNewsListAdapter.NewsInfoHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder, so callers that change it must also call
     * a notify method on the adapter.
     */
    val datas = mutableListOf<LayoutDataBean>()

    class NewsInfoHolder constructor(
        var bind: LayoutInfoNewsBinding
    ) : RecyclerView.ViewHolder(
        bind.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsInfoHolder {
        val bind = LayoutInfoNewsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsInfoHolder(bind)
    }

    override fun onBindViewHolder(holder: NewsInfoHolder, position: Int) {
        val bean = datas[position]
        // A new rounded-corner transform is built on every bind and applied to the image load
        // below.
        val requestOption = RequestOptions.bitmapTransform(
            RoundedCorners(8.px)
        )
        Glide.with(holder.bind.root.context).load(bean.picUrlLarge).apply(requestOption).into(holder.bind.ivImg)
        holder.bind.tvTitle.text = bean.title
        // Keeps only the text before the first space; a value with no space is shown whole, and an
        // empty string shows as empty.
        holder.bind.tvTime.text = bean.createTime.split(" ")[0]
        holder.bind.tvCount.text = bean.times.toString()

        holder.itemView.setOnClickListener {
            // The count goes up before notifyItemChanged so that the rebind reads the new value.
            bean.times += 1
            notifyItemChanged(position)
            block(bean.id)
            jumpWithJumpLinkType(bean)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
