/*
 * Shows a list from the view model that the user reorders by dragging rows, and sends the new
 * order back when a drag ends. onCreate requests the list, attaches the touch helper and adapter,
 * then appends each emitted list to adapter.datas. The touch callback swaps entries in
 * adapter.datas as a row moves and vibrates when a drag starts. On release it rebinds the rows and
 * passes adapter.getSort() to paySort.
 */
package com.solridex.axbapp.ui.activity.buscode

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityPayListBinding
import com.solridex.axbapp.ui.activity.buscode.adapter.PaySortAdapter
import com.solridex.axbapp.ui.viewmodel.BusCodeViewModel
import com.gyf.immersionbar.ImmersionBar
import java.util.Collections

class PayListActivity : BaseActivity<BusCodeViewModel, ActivityPayListBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_pay_list
    lateinit var adapter: PaySortAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewModel.queryPayUnionBankSort()
        adapter = PaySortAdapter()
        touchHelper.attachToRecyclerView(mViewBinding.rvBody)
        mViewBinding.rvBody.adapter=adapter
        // Each emission is appended, not swapped in, so rows already shown stay; start is the old
        // size, e.g. 3 existing rows plus 4 new ones announces inserts at positions 3 to 6.
        mViewModel.paySortList.observe(this) {
            val start = adapter.datas.size
            adapter.datas.apply {
                addAll(it)
            }
            adapter.notifyItemRangeInserted(start, it.size)
        }
    }

    val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only up and down dragging is allowed, and only with a LinearLayoutManager; swipe
            // flags are 0 in every case, so onSwiped is never reached.
            val dragFlag = when (recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN
                }
                else -> 0
            }
            return makeMovementFlags(dragFlag, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPos = viewHolder.layoutPosition
            val toPos = target.layoutPosition
            // Swapping one step at a time shifts the rows in between by one; e.g. moving from 1 to
            // 3 swaps (1,2) then (2,3), leaving the old rows 2 and 3 at 1 and 2.
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(adapter.datas, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(adapter.datas, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPos, toPos)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // A non-idle state marks the start of a drag and gives a 70 ms vibration; the idle
            // call on release skips it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                val vibrator = (getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
                vibrator.vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        // Runs once after the row is released, so the order is sent to paySort once per drag
        // rather than on every swap.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            adapter.notifyDataSetChanged()
            mViewModel.paySort(adapter.getSort())
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    })
}
