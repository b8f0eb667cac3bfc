/*
 * Shows a share dialog inflated from dialog_share with a transparent window background. A tap
 * outside the dialog does not close it. newInstance only calls the no-argument constructor.
 */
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
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Only outside taps are blocked; the back key can still cancel, because isCancelable is
        // left unchanged.
        dialog?.setCanceledOnTouchOutside(false)

        return mViewBinding.root;
    }

    companion object {
        fun newInstance(): ShareDialog {
            return ShareDialog()
        }
    }

}
