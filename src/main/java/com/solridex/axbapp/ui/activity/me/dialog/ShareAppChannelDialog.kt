/*
 * Bottom sheet that shares one fixed web page to WeChat chats or WeChat Moments through JShare.
 * onCreateView drops the title, applies the rounded background and bottom animation, and inflates
 * the binding. onStart then pins the shown window to the bottom at full screen width. Each channel
 * button passes its platform name to realShare, which builds the same ShareParams for every
 * channel and reports back through mShareListener. Only a completed share gives feedback, as a
 * toast; cancel and error do nothing.
 */
package com.solridex.axbapp.ui.activity.me.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.databinding.DialogShareAppChannelBinding
import com.solridex.axbapp.extensions.showToast

/**
 * 分享App
 */
class ShareAppChannelDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var mViewBinding: DialogShareAppChannelBinding

    companion object {
        fun newInstance(): ShareAppChannelDialog {
            return ShareAppChannelDialog()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Safe calls are used because dialog is null when the fragment is not shown as a dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.share_bg_white_round_8)
        dialog?.window?.setWindowAnimations(R.style.MineMyDialogStyleBottom)
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_app_channel, container, false)
        this.dialog?.setCancelable(true)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        //宽度铺满屏幕
        lp?.width = resources.displayMetrics.widthPixels
        dialogWindow?.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取消
        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        //微信分享
        mViewBinding.tvWeChat.setOnClickListener {
            realShare(Wechat.Name)
        }
        //微信朋友圈分享
        mViewBinding.tvWeChatFriend.setOnClickListener {
            realShare(WechatMoments.Name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 实现分享
     */
    private fun realShare(name: String) {
        val shareParams = ShareParams()
        shareParams.title = "下载常州行享受扫码乘车，小伙伴们快来体验吧！"
        shareParams.text = "必不可少的生活方式"
        shareParams.shareType = Platform.SHARE_WEBPAGE
        // The shared link is the URL_H5 base with a fixed path appended; the title and text above
        // are the same for both channels.
        shareParams.url = "$URL_H5/travelBill/share"
        JShareInterface.share(name, shareParams, mShareListener)
    }

    /**
     * 分享回调
     */
    val mShareListener = object : PlatActionListener {
        override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
            showToast("分享成功")
        }

        override fun onCancel(p0: Platform?, p1: Int) {
        }

        override fun onError(p0: Platform?, p1: Int, p2: Int, p3: Throwable?) {
        }

    }


}
