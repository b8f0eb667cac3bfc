/*
 * RecyclerView adapter for feedback type labels where at most one can be selected. Callers fill
 * datas and read checkId. Tapping a row sets isCheck to false on every bean, marks the tapped bean
 * and stores its key. It then redraws all rows, so each row's text color and background follow its
 * isCheck flag.
 */
package com.solridex.axbapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.SuggestBean
import com.solridex.axbapp.databinding.LayoutFeedbackSuggestBinding

class FeedBackSuggestAdapter : RecyclerView.Adapter<FeedBackSuggestAdapter.SuggestHolder>() {

    val datas = mutableListOf<SuggestBean>()

    /**
     * Stays empty until a row is tapped, even if a bean already arrives with isCheck set.
     */
    var checkId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestHolder {
        val bind: LayoutFeedbackSuggestBinding =
            LayoutFeedbackSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestHolder(bind)
    }

    override fun onBindViewHolder(holder: SuggestHolder, position: Int) {
        val bean = datas[position]
        holder.bind.tvTxt.text = bean.name
        // Both branches set the color and the background because holders are recycled; leaving one
        // out would carry a previous row's style over.
        if (bean.isCheck) {
            holder.bind.tvTxt.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            holder.bind.tvTxt.setBackgroundResource(R.drawable.shape_me_feedback_suggesttype2)
        } else {
            holder.bind.tvTxt.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_999999
                )
            )
            holder.bind.tvTxt.setBackgroundResource(R.drawable.shape_me_feedback_suggesttype)
        }
        holder.itemView.setOnClickListener {
            datas.forEach { suggest ->
                suggest.isCheck = false
            }
            checkId = bean.key
            bean.isCheck = true
            // Every row is redrawn because the row that lost its selection may be anywhere in the
            // list.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = datas.size


    class SuggestHolder(val bind: LayoutFeedbackSuggestBinding) : RecyclerView.ViewHolder(bind.root)
}
