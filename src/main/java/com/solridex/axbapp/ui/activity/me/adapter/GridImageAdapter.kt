/*
 * Backs a picture grid of at most selectMax images, plus a trailing "add" cell while there is
 * room. Images live in data, which setList replaces. The delete button removes one image and
 * reports its former index to the listener set by setOnItemDelListener. Tapping the add cell calls
 * onAddPicClick so the host can pick more.
 */
package com.solridex.axbapp.ui.activity.me.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solridex.axbapp.R
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.luck.picture.lib.entity.LocalMedia

/**
 * 反馈图片九宫格：已选图片在前，未满 selectMax 张时末尾多一格"添加"
 */
class GridImageAdapter(
    private val context: Context,
    val mOnAddPicClickListener: onAddPicClickListener
) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {

    val data = mutableListOf<LocalMedia>()
    private val selectMax = 3
    private var mItemDelListener: ((position: Int) -> Unit)? = null

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    fun setList(list: List<LocalMedia>) {
        // Only the list is replaced here, with no notify call, so the grid shows the new items
        // after the next notify or rebind.
        data.clear()
        data.addAll(list)
    }

    fun setOnItemDelListener(listener: (position: Int) -> Unit) {
        mItemDelListener = listener
    }

    override fun getItemCount(): Int {
        // With 2 images the count is 3 and position 2 is the add cell; with 3 images the count
        // stays 3 and no add cell appears.
        return if (data.size < selectMax) data.size + 1 else data.size
    }

    private fun isShowAddItem(position: Int): Boolean = position == data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isShowAddItem(position)) {
            holder.ivImage.setImageResource(R.drawable.picture_icon_camera)
            holder.ivDel.GONE()
            holder.ivImage.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
        } else {
            val media = data[position]
            // Loads the compressed file when the picker made one, and the original path otherwise.
            val path = if (media.isCompressed) media.compressPath else media.path
            Glide.with(context).load(path).centerCrop().into(holder.ivImage)
            // Views are recycled, so the add cell's click listener must be cleared when the holder
            // shows an image.
            holder.ivImage.setOnClickListener(null)
            holder.ivDel.VISIBLE()
            holder.ivDel.setOnClickListener {
                // The position is read at tap time, because the bound position goes stale once
                // earlier items are deleted; the check skips holders that are unbound or past the
                // end of the list.
                val index = holder.bindingAdapterPosition
                // 删除后再通知，回调里 itemCount 已是删除后的数量
                if (index != RecyclerView.NO_POSITION && index < data.size) {
                    data.removeAt(index)
                    // A full refresh rebinds every cell, so the add cell returns once the count
                    // drops below selectMax.
                    notifyDataSetChanged()
                    mItemDelListener?.invoke(index)
                }
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById<ImageView>(R.id.iv_image)!!
        val ivDel: ImageView = view.findViewById<ImageView>(R.id.iv_del)!!
    }
}
