/*
 * Shows a privacy consent dialog that cannot be cancelled and sits across the bottom of the
 * screen, and the user must answer it. The body text is the bean's desc, or a string resource when
 * no bean is given. A styled line below it holds two tappable links, and each opens an agreement
 * page through jumpToNative. The checkbox controls whether the agree button is enabled. Agreeing
 * dismisses the dialog and runs the callback, and disagreeing dismisses it and kills the app
 * process.
 */
package com.solridex.axbapp.ui.dialogs

import android.os.Bundle
import android.os.Process
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.bean.PrivacyProtocolBean
import com.solridex.axbapp.databinding.DialogPrivacyPolicyBinding
import com.solridex.axbapp.extensions.builderSpannableString
import com.solridex.axbapp.extensions.jumpToNative

/**
 * privacyProtocolBean may be null, and then the default text is shown; argee is invoked only from
 * the agree button, right after dismiss() is requested.
 */
class PolicyFragment constructor(
    val privacyProtocolBean: PrivacyProtocolBean?,
    val argee: () -> Unit
) : DialogFragment() {
    lateinit var mViewBinding: DialogPrivacyPolicyBinding

    init {
        // Set in init so that neither the back key nor an outside tap can close the dialog,
        // leaving the two buttons as the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = R.layout.dialog_privacy_policy;
        mViewBinding =
            DataBindingUtil.inflate<DialogPrivacyPolicyBinding>(inflater, contentView, container, false)
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return mViewBinding.root;
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog's window is shown by then; the width
        // becomes the full screen width and the dialog is pinned to the bottom.
        val params = dialog?.window?.attributes
        params?.width =
            resources.displayMetrics.widthPixels
        params?.gravity = Gravity.BOTTOM
        // Writing the attributes back through the setter is what makes the window apply the new
        // width and gravity.
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (privacyProtocolBean == null) {
            mViewBinding.privacyContentText.text = (getString(R.string.dialog_privacy_text))
        } else {
            mViewBinding.privacyContentText.text = (privacyProtocolBean.desc)
        }
        initSpan2()
        // Each check or uncheck enables or disables the agree button.
        mViewBinding.cbPrivacy.setOnCheckedChangeListener { _, isChecked ->
            mViewBinding.btnAgree.isEnabled = isChecked;
        }
        mViewBinding.btnAgree.setOnClickListener {
            this.dismiss();
            argee();
        }
        mViewBinding.btnDisagree.setOnClickListener {
            this.dismiss();
            // Refusing ends the whole app process, not just this screen.
            Process.killProcess(Process.myPid()) //杀死当前进程
        }
    }

    /**
     * Builds the text 已阅读同意《用户协议》和《隐私协议》 with both bracketed titles coloured and clickable. Each
     * click puts URL_H5 plus its own path under the "url" key and routes to /czx/AgreementBrowser.
     */
    private fun initSpan2() {
        mViewBinding.tvAgreement.builderSpannableString {
            addText("已阅读同意")
            addText("《用户协议》") {
                setColor("#1681E2")
                onClick(false) {
                    val bundle = Bundle().apply {
                        putString(
                            "url",
                            "${URL_H5}/userAgreement"
                        )
                    }
                    jumpToNative(
                        "/czx/AgreementBrowser", bundle
                    )
                }
            }
            addText("和")
            addText("《隐私协议》") {
                setColor("#1681E2")
                onClick(false) {
                    val bundle = Bundle().apply {
                        putString(
                            "url",
                            "${URL_H5}/privacyPolicy"
                        )
                    }
                    jumpToNative(
                        "/czx/AgreementBrowser",
                        bundle
                    )
                }
            }
        }
    }

    /**
     * The framework needs a no-argument constructor to recreate a fragment. A dialog rebuilt this
     * way shows the default text, and tapping agree only dismisses it.
     */
    constructor() : this(null, {})
}
