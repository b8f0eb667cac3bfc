/*
 * Shows an authorization prompt for a LinkAgeLifeStateBean taken from its arguments, and passes
 * the bean's url to LinkAgeLifeUtil once the user accepts. newInstance stores the bean under the
 * "linkAgeLifeStateBean" key and onViewCreated reads it back under the same key, so the two must
 * change together. Submit authorizes and closes only when the privacy checkbox is ticked, and
 * shows a toast otherwise. The two privacy labels open pages in the browser, and the close icon
 * dismisses without authorizing.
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
import androidx.fragment.app.Fragment
import com.solridex.axbapp.R
import com.solridex.axbapp.bean.LinkAgeLifeStateBean
import com.solridex.axbapp.databinding.DialogLifeauthorizationBinding
import com.solridex.axbapp.extensions.jumpToBrowserNoParameter
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.utils.LinkAgeLifeUtil
import org.koin.java.KoinJavaComponent

class LifeAuthorizationDialog : DialogFragment() {

    /**
     * Resolved from the global Koin container when the dialog object is constructed, so a
     * LinkAgeLifeUtil definition must be registered before any instance is created.
     */
    val mLinkAgeLifeUtil: LinkAgeLifeUtil = KoinJavaComponent.getKoin().get()

    lateinit var mViewBinding: DialogLifeauthorizationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_lifeauthorization,
            container,
            false
        )
        // The transparent window background lets the layout draw its own shape, and with cancel
        // turned off the back key and outside taps do nothing, so the close icon and submit are
        // the exits.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCancelable(false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once and captured by the submit listener below; it expects the bean that
        // newInstance put in the arguments.
        val linkAgeLifeStateBean = arguments?.getSerializable("linkAgeLifeStateBean") as LinkAgeLifeStateBean
        mViewBinding.btnSubmit.setOnClickListener {
            if (mViewBinding.cbPrivacy.isChecked) {
                mLinkAgeLifeUtil.authorize(linkAgeLifeStateBean.url)
                dismiss()
            } else {
                (this as Fragment).showToast("请勾选协议")
            }
        }
        mViewBinding.tvPrivacy.setOnClickListener {
            jumpToBrowserNoParameter("https://m.app.example/pages/package-A/login/privacy-policy/index")
        }
        mViewBinding.tvPrivacyUser.setOnClickListener {
            jumpToBrowserNoParameter("https://m.app.example/pages/package-A/login/vip-agreement/index")
        }
        mViewBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Wraps the bean in the arguments Bundle rather than a field, so the Serializable bean is
         * still there if the fragment is recreated.
         */
        fun newInstance(
            linkAgeLifeStateBean: LinkAgeLifeStateBean
        ): LifeAuthorizationDialog {
            val bundle = Bundle()
            bundle.putSerializable("linkAgeLifeStateBean",linkAgeLifeStateBean)
            val lifeAuthorizationDialog = LifeAuthorizationDialog()
            lifeAuthorizationDialog.arguments = bundle
            return lifeAuthorizationDialog
        }
    }
}
