/*
 * Shows a floating advertisement image described by a LayoutDataBean. The caller must supply that
 * bean as a Serializable argument under "advResBean" before the dialog is shown, because it is
 * cast without a null check. The close icon dismisses the dialog. Tapping the image follows the
 * ad's link when a token is stored, and otherwise opens the login route.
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
import com.bumptech.glide.Glide
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.DialogFloatAdvBinding
import com.solridex.axbapp.extensions.jumpBylink_type
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.utils.DataStoreUtil

class FloatAdvDialog : DialogFragment() {
    val mDataStoreUtil: DataStoreUtil = DataStoreUtil
    lateinit var mViewBinding: DialogFloatAdvBinding

    companion object {
        fun newInstance(): FloatAdvDialog {
            return FloatAdvDialog()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_float_adv, container, false
        )
        // 去除默认背景，使弹窗背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With outside touches not cancelling, the close icon is the dialog's own way to dismiss.
        dialog?.setCanceledOnTouchOutside(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val advResBean = arguments?.getSerializable("advResBean") as LayoutDataBean
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        Glide.with(requireContext()).load(advResBean.picPath).into(mViewBinding.ivAdv)
        mViewBinding.ivAdv.setOnClickListener {
            // The login check reads tokenResBean when the image is tapped, so a login made while
            // the dialog is open takes effect.
            if(mDataStoreUtil.tokenResBean.value != null){
                jumpBylink_type(advResBean, requireContext())
            }else{
                jumpToNative("/czx/login")
            }
        }
    }
}
