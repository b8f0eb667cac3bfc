/*
 * A confirm/cancel dialog whose title, body text and two button actions come in through the
 * constructor. onCreateView inflates the binding and sets up the window, then onViewCreated fills
 * the texts and wires both buttons, each of which runs its callback and then dismisses.
 */
package com.solridex.axbapp.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.databinding.DialogTipBinding

class TipDialogFragment(val title: String?, val content: String?, val confirm: () -> Unit, val marsCancel: () -> Unit) :
    DialogFragment() {

    companion object {
        fun newInstance(
            title: String? = "", content: String? = "",
            confirm: () -> Unit, marsCancel: () -> Unit
        ): TipDialogFragment {
            // Title and content default to non-null values, so leaving them out still replaces the
            // layout's text; only passing null keeps it.
            return TipDialogFragment(title, content, confirm, marsCancel)
        }
    }

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var mViewBinding: DialogTipBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = DialogTipBinding.inflate(inflater)
        // A transparent window lets the layout's own background show. Touching outside no longer
        // closes the dialog, but the back key is not blocked here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title or content leaves the layout's text as it is.
        title?.let {
            mViewBinding.tvTitle.text = it
        }

        content?.let {
            mViewBinding.tvContent.text = it
        }

        mViewBinding.btnCancel.setOnClickListener {
            // The callback runs before dismiss.
            marsCancel()
            dismiss()
        }

        mViewBinding.btnConfirm.setOnClickListener {
            confirm()
            dismiss()
        }
    }

    /**
     * Fragments are recreated through this no-arg constructor, so a restored dialog shows the
     * layout's text and its buttons run empty callbacks.
     */
    constructor() : this(null, null, {}, {})
}
