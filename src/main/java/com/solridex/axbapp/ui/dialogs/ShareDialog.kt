package com.solridex.axbapp.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.R
import com.solridex.axbapp.databinding.DialogShareBinding
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog

class ShareDialog : DialogFragment() {
    lateinit var mViewBinding: DialogShareBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = R.layout.dialog_share;
        mViewBinding =
            DataBindingUtil.inflate(inflater, contentView, container, false)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Only outside taps are blocked. Back still closes the dialog, because isCancelable stays
        // true.
        dialog?.setCanceledOnTouchOutside(false)

        return mViewBinding.root;
    }

    companion object {
        // This sheet has no channels to tap; the pages' share opens the app's share sheet, which shares.
        fun newInstance(): DialogFragment {
            return ShareAppChannelDialog.newInstance()
        }
    }

}
