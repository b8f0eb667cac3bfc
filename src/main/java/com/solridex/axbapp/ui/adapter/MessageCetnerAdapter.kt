/*
 * Lists message-center items through a PagingDataAdapter, diffing entries by id and flag. Each row
 * shows the title, content, a circle-cropped icon and the date part of createDate, plus an unread
 * dot when status is 0. Tapping the body marks the item read locally, reports a ReadMessageBean
 * through readMsgBlock and opens skipUrl when present. The delete icon only reports through
 * delMsg, leaving removal to the caller. allRead marks every loaded item as read.
 */
package com.solridex.axbapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solridex.axbapp.bean.MessageCenterBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.databinding.LayoutMessageCenterBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.utils.DataStoreUtil

class MessageCetnerAdapter(
    val readMsgBlock: (ReadMessageBean) -> Unit,
    val delMsg: (ReadMessageBean) -> Unit
) : PagingDataAdapter<MessageCenterBean, MessageCetnerAdapter.MessageCenterHolder>(
    COMPARATOR
) {
    companion object {
        /**
         * Both checks use the same id-and-flag test. A new page whose item differs only in status
         * or text is therefore treated as unchanged and not rebound. An item with id 5 and flag 1
         * and one with id 5 and flag 2 count as different items.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<MessageCenterBean>() {
            override fun areItemsTheSame(
                oldItem: MessageCenterBean,
                newItem: MessageCenterBean
            ): Boolean {
                return oldItem.id == newItem.id && oldItem.flag == newItem.flag
            }

            override fun areContentsTheSame(
                oldItem: MessageCenterBean,
                newItem: MessageCenterBean
            ): Boolean {
                return oldItem.id == newItem.id && oldItem.flag == newItem.flag
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageCenterHolder {
        val bind = LayoutMessageCenterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MessageCenterHolder(bind)
    }

    override fun onBindViewHolder(holder: MessageCenterHolder, position: Int) {
        // Paging can return null for unloaded placeholders; every read below uses safe calls, so a
        // null item shows empty texts and no dot.
        val item = getItem(position)
        holder.bind.tvTitle.text = item?.msgTitle
        holder.bind.tvSubTitle.text = item?.msgContent
        Glide.with(holder.itemView.context).load(item?.icon)
            .apply(RequestOptions.circleCropTransform()).into(holder.bind.ivLogo)
        // split always yields at least one element, so this is null only when createDate is null.
        holder.bind.tvTime.text = item?.createDate?.split(" ")?.getOrNull(0)
        if (item?.status == 0) {
            holder.bind.ivDot.VISIBLE()
        } else {
            holder.bind.ivDot.GONE()
        }
        holder.bind.clBody.setOnClickListener {
            if (item != null) {
                // The status is changed in place on the loaded item, and the row is rebound so the
                // dot disappears at once.
                item.status = 1
                notifyItemChanged(position)
                readMsgBlock(
                    ReadMessageBean(item.flag, item.id, DataStoreUtil.userResBean.value?.userId!!)
                )
                // A null skipUrl simply skips the browser jump.
                item.skipUrl?.also {str->  jumpToBrowser(str) }
            }

        }

        holder.bind.ivDel.setOnClickListener {
            if (item != null) {
                delMsg(
                    ReadMessageBean(item.flag, item.id, DataStoreUtil.userResBean.value?.userId!!)
                )
            }
        }
    }

    class MessageCenterHolder constructor(
        var bind: LayoutMessageCenterBinding
    ) : RecyclerView.ViewHolder(bind.root)

    /**
     * Only loaded items change, and placeholders (null) are skipped. getItem also signals access
     * to Paging, so the loop can prompt further loads, and pages loaded later keep their own
     * status.
     */
    fun allRead() {
        (0 until itemCount).forEach {
            getItem(it)?.status = 1
        }
        notifyDataSetChanged()
    }
}
