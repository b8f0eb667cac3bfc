/*
 * Shows a logout prompt that cannot be cancelled and has a single submit action, which opens the
 * "/czx/login" native route through jumpToNative and then closes the dialog. Because only the
 * submit listener is set here, leaving the dialog always goes through that route.
 */
package com.solridex.axbapp.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.R
import com.solridex.axbapp.databinding.DialogLogOutBinding
import com.solridex.axbapp.extensions.jumpToNative

class LogoutDialog : DialogFragment() {

    lateinit var mViewBinding: DialogLogOutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_log_out,
            container,
            false
        )
        // The transparent window lets the layout's own background show, and turning off cancel
        // keeps back presses and outside taps from closing the prompt.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.btnSubmit.setOnClickListener {
            jumpToNative("/czx/login")
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the dialog keeps no state that has to be restored.
         */
        fun newInstance(): LogoutDialog {
            return LogoutDialog()
        }
    }
}
