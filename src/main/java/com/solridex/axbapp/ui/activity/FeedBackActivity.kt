/*
 * Drives a feedback screen where the user picks a suggestion type, types a message with a live
 * characters-left counter, and attaches up to three gallery images before submitting through
 * FeedbackViewModel. onCreate builds the views, registers observers, then asks the view model for
 * the type list that fills suggestAdapter. Image picks go through PictureSelector into
 * gridImageAdapter, and the submit button hands that list and the checked type id to the view
 * model. A true feedBackResult closes the screen.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityFeedbackBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.getDp
import com.solridex.axbapp.ui.activity.me.adapter.GridImageAdapter
import com.solridex.axbapp.ui.adapter.FeedBackSuggestAdapter
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.viewmodel.FeedbackViewModel
import com.solridex.axbapp.widget.GlideEngine
import com.solridex.axbapp.widget.RecycleGridDivider
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.tools.ScreenUtils
import java.lang.ref.WeakReference
import me.leefeng.promptlibrary.PromptDialog

class FeedBackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    val suggestAdapter = FeedBackSuggestAdapter()
    lateinit var promptDialog: PromptDialog
    lateinit var gridImageAdapter: GridImageAdapter
    override fun getLayoutResId(): Int {
        return R.layout.activity_feedback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        // initView must run before initSubscribe because the submit click reads gridImageAdapter,
        // a lateinit set inside initView through initImageList.
        initView()
        initSubscribe()
        // Both observers are registered by now, so the type list returned by this request reaches
        // suggestAdapter.
        mViewModel.getBackType()
    }


    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
        mViewBinding.rvSuggestTypeList.addItemDecoration(RecycleGridDivider(12.getDp()))
        mViewBinding.rvSuggestTypeList.adapter = suggestAdapter
        promptDialog = PromptDialog(this)
        // Starts the counter at the full 300-character allowance, matching the arithmetic in
        // initText.
        mViewBinding.tvStatus.text =Html.fromHtml("<font color='#999999'>还可以输入</font><font color='#F98148'>300</font><font color='#999999'>个字</font>")
        // The tip dialog's confirm action opens the same picker as the grid's add button, so the
        // llFirst placeholder and the grid share one entry point.
        mViewBinding.ivFirst.setOnClickListener {
            TipDialogFragment.newInstance(
                "服务协议与隐私政策",
                "常州行需要您同意使用存储权限才能查看和选择相册里的图片，用于上传头像",
                {
                    gridImageAdapter.mOnAddPicClickListener.onAddPicClick()
                },
                {

                }
            ).show(
                supportFragmentManager,
                "tip"
            )
        }

        initText()
        initImageList()
    }

    private fun initText() {
        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val count = s.toString().length
                // Recomputes the remaining count from the whole text on every edit, so typing 12
                // characters shows 288 and deleting back to 0 shows 300 again.
                mViewBinding.tvStatus.text =
                    Html.fromHtml("<font color='#999999'>还可以输入</font><font color='#F98148'>${300 - count}</font><font color='#999999'>个字</font>")
            }
        })
    }

    private fun initSubscribe() {
        mViewModel.suggestTypeList.observe(this) {
            // An empty list is ignored, so the adapter keeps whatever types it already shows
            // rather than being cleared.
            if (it.isNotEmpty()) {
                suggestAdapter.datas.clear()
                suggestAdapter.datas.addAll(it)
                suggestAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.feedBackResult.observe(this) {
            // The loading dialog shown on submit is dismissed on either outcome, but only a true
            // result finishes the activity; a false one leaves the form as it was.
            promptDialog.dismiss()
            if (it) {
                finish()
            }
        }

        mViewBinding.btnSubmit.setOnClickListener {
            promptDialog.showLoading("")
            // Sends the current image list and whichever type id suggestAdapter reports as
            // checked.
            mViewModel.submit(gridImageAdapter.data,suggestAdapter.checkId)
        }
    }

    private fun initImageList() {
        // Four columns, which matches the picker's imageSpanCount and the four-column spacing
        // decoration below.
        mViewBinding.rvImgList.layoutManager = GridLayoutManager(this, 4)
        mViewBinding.rvImgList.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ScreenUtils.dip2px(this, 8F),
                false
            )
        )
        initGridImageAdapter()
        mViewBinding.rvImgList.adapter = gridImageAdapter
    }


    private fun initGridImageAdapter() {
        gridImageAdapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // 多选
                val selectionMode = 2
                // The picker allows one to three images and is seeded with gridImageAdapter.data,
                // so earlier picks come back preselected and the returned list replaces them.
                PictureSelector.create(this@FeedBackActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 相册窗口动画
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .isPageStrategy(true)
                    .setRecyclerAnimationMode(-1)
                    .isMaxSelectEnabledMask(true)
                    .maxSelectNum(3)// 最大图片选择数量 
                    .minSelectNum(1)// 最小选择数量 
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .selectionData(gridImageAdapter.data)// 当前已选中的图片 
                    .setRequestedOrientation(-1)
                    .isOriginalImageControl(true)// 是否显示原图控制按钮 
                    .selectionMode(selectionMode)// 选择类型 
                    .isPreviewImage(true)// 是否可预览图片 
                    .isCamera(true)// 是否显示拍照按钮 
                    .isZoomAnim(true)// 是否开启缩放动画 
                    .isEnableCrop(false)// 是否开启裁剪功能 
                    .isCompress(true)// 是否开启压缩功能 
                    .compressQuality(80)// 压缩质量 
                    .synOrAsy(false)// 同步或异步压缩 
                    .isGif(false)
                    .forResult(MyResultCallback(gridImageAdapter))
            }
        })

        gridImageAdapter.setOnItemDelListener {
            // An item count of exactly one is treated as the empty state: the placeholder llFirst
            // is shown and the grid hidden, otherwise the reverse.
            if (gridImageAdapter.itemCount - 1 == 0) {
                mViewBinding.llFirst.VISIBLE()
                mViewBinding.rvImgList.GONE()
            } else {
                mViewBinding.llFirst.GONE()
                mViewBinding.rvImgList.VISIBLE()
            }
        }

    }

    /**
     * Inner class so that onResult can reach the activity's views and gridImageAdapter alongside
     * its weakly held adapter.
     */
    private inner class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        private val mAdapterWeakReference: WeakReference<GridImageAdapter>

        override fun onResult(result: List<LocalMedia>) {
            for (media in result) {

            }
            if (mAdapterWeakReference.get() != null) {
                // setList replaces the adapter's contents with the full picker result rather than
                // appending, which works because the picker was seeded with the existing
                // selection.
                mAdapterWeakReference.get()!!.setList(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
                // Same one-item rule as the delete listener, applied after new picks so the
                // placeholder and grid visibility stay consistent.
                if (gridImageAdapter.itemCount - 1 == 0) {
                    mViewBinding.llFirst.VISIBLE()
                    mViewBinding.rvImgList.GONE()
                } else {
                    mViewBinding.llFirst.GONE()
                    mViewBinding.rvImgList.VISIBLE()
                }
            }
        }

        override fun onCancel() {
        }

        init {
            mAdapterWeakReference = WeakReference(adapter)
        }
    }

}
