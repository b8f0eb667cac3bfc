/*
 * Shows a full-width bottom sheet that asks the user to accept a user authorization agreement
 * before running the argee callback given to the constructor. init makes it non-cancellable,
 * onStart stretches the window to the screen width and pins it to the bottom, and initSpan turns
 * part of the agreement text into a link. The agree button's enabled state follows the checkbox, a
 * checked tap dismisses and then calls argee, and disagree only dismisses.
 */
package com.solridex.axbapp.ui.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.databinding.DialogOpenCCBBinding
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter
import com.solridex.axbapp.extensions.showToast
import com.itxca.spannablex.activateClick
import com.itxca.spannablex.span
import com.itxca.spannablex.plus
import com.itxca.spannablex.spannable

class OpenCCBFragment(
    val argee: () -> Unit
) :
    DialogFragment() {

    init {
        // Set on the fragment instead of the dialog, so DialogFragment applies it whenever it
        // builds the dialog.
        this.isCancelable = false
    }

    lateinit var mViewBinding: DialogOpenCCBBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_open_c_c_b,
            container,
            false
        )
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return mViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart, and the window width becomes the full
        // display width in pixels.
        val width = resources.displayMetrics.widthPixels
        val layoutParms: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParms?.width = width
        layoutParms?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = layoutParms
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSpan()
        // The enabled state only follows the checkbox after its first change, so until then the
        // layout decides whether agree can be tapped.
        mViewBinding.cbPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewBinding.btnAgree.isEnabled = isChecked
        }
        mViewBinding.btnAgree.setOnClickListener {
            // The check is repeated here so that an enabled button on an unchecked box still shows
            // the toast instead of agreeing.
            if (mViewBinding.cbPrivacy.isChecked) {
                // The dialog is dismissed before argee runs, so the sheet is already closing when
                // the callback acts.
                dismiss()
                argee()
            } else {
                (this as Fragment).showToast("请先勾选协议")
            }
        }
        mViewBinding.btnDisagree.setOnClickListener {
            dismiss()
        }
    }

    private fun initSpan() {
        // The first segment is plain text. Only the bracketed title gets the color and a click
        // handler that opens the userAgreement page under URL_H5.
        mViewBinding.tvAgreement.activateClick(false).setText(
            "我已阅读并同意".span + "《用户授权协议》".spannable {
                clickable(ContextCompat.getColor(requireContext(), R.color.color_206af5)) { _, _ ->
                    jumpToBrowserNoParameter("${URL_H5}/userAgreement")
                }
            }
        )
    }

    /**
     * Fragments are recreated through this no-arg constructor, so agreeing in a restored dialog
     * runs an empty callback.
     */
    constructor() : this({})
}
