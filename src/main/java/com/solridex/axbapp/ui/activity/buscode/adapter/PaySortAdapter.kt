/*
 * Shows a list of PaySortBean rows in a RecyclerView, each with its name and an icon that Glide
 * loads from the bean's icon value. It can also join every row's type into one comma-separated
 * string. Callers fill the public datas list directly, and the adapter never notifies itself of
 * changes.
 */
package com.solridex.axbapp.ui.activity.buscode.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.solridex.axbapp.bean.PaySortBean
import com.solridex.axbapp.databinding.LayoutPaySortBinding

class PaySortAdapter: RecyclerView.Adapter<PaySortAdapter.PaySortHolder>() {
    /**
     * Rows are read from this list by position, so list order is both display order and the order
     * that getSort returns.
     */
    val datas = mutableListOf<PaySortBean>()

    class PaySortHolder(var bind: LayoutPaySortBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaySortHolder {
        val binding = LayoutPaySortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaySortHolder(binding)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Appends "type," for each entry, then dropLast(1) removes the final comma: types 3 and 5 give
     * "3,5", and an empty list gives "".
     */
    fun getSort(): String{
        var sort = ""
        for (t in datas){
            sort += "${t.type},"
        }
        return sort.dropLast(1)
    }

    override fun onBindViewHolder(holder: PaySortHolder, position: Int) {
        holder.bind.tvName.text = datas[position].name
        Log.d("mars", "银行图标地址: ${datas[position].icon}")
        // Glide is tied to the row view's context, so the load follows that view's lifecycle.
        Glide.with(holder.bind.root.context).load(datas[position].icon).into(holder.bind.ivIcon)
    }

}
