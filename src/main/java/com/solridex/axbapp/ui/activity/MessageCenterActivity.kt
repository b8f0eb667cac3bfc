/*
 * Shows the message list page by page: paging data collected from the view model goes into the
 * adapter, and the latest snapshot is kept so deletions can be filtered out locally. The adapter's
 * read and delete callbacks go to the view model, and the right-hand button marks every message
 * read.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.MessageCenterBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.databinding.ActivityMessageCenterBinding
import com.solridex.axbapp.ui.adapter.MessageCetnerAdapter
import com.solridex.axbapp.ui.viewmodel.MessageViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageCenterActivity : BaseActivity<MessageViewModel, ActivityMessageCenterBinding>() {
    lateinit var adapter: MessageCetnerAdapter
    override fun getLayoutResId(): Int {
        return R.layout.activity_message_center
    }
    override var pageName: String = "Messagecenter"

    /**
     * Must be set by the collector before any delete callback runs, or this lateinit access
     * throws.
     */
    private lateinit var pagingData: PagingData<MessageCenterBean>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.init()
        // Updates the view model and the adapter together, so the list shows all messages as read
        // without a reload.
        mViewBinding.tvRight.setOnClickListener {
            mViewModel.markStatusAll()
            adapter.allRead()
        }
        adapter = MessageCetnerAdapter({
            mViewModel.readMsgStatus(it)
        }, {
            // Drop the deleted message from the current page data
            lifecycleScope.launch {
                val filter = pagingData.filter { tt ->
                    tt.id != it.id
                }
                // Later deletions filter this result, so earlier removals stay hidden.
                pagingData = filter
                adapter.submitData(filter)
            }

            mViewModel.delMsg(it)
        })
        mViewBinding.rvBody.adapter = adapter
        mViewBinding.ivBack.setOnClickListener { finish() }
        lifecycleScope.launch(Dispatchers.Main) {
            mViewModel.getMessageList().collect {
                // Each new emission replaces any locally filtered snapshot.
                pagingData = it
                adapter.submitData(it)
            }
        }
    }
}
