/*
 * Screen for setting or changing the login password. onCreate styles the status bar, registers the
 * view model observers, wires the field listeners and then asks the view model whether a password
 * already exists. The isFirstPwd answer switches the screen between change mode, which shows the
 * old-password row, and set mode, which hides it. Text watchers on the three fields keep the
 * mismatch message and the submit button's enabled state in step, and isSuccess either closes the
 * screen or flags a wrong old password.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.databinding.ActivityEditloginpwdBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.INVISIBLE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.viewmodel.EditLoginPwdViewModel
import com.gyf.immersionbar.ImmersionBar

class EditLoginPwdActivity : BaseActivity<EditLoginPwdViewModel, ActivityEditloginpwdBinding>(){
    override fun getLayoutResId(): Int = R.layout.activity_editloginpwd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this,false).run {
            statusBarDarkFont(true)
            statusBarView(mViewBinding.vStatusBar)
            init()
        }
        // Observers are registered before queryPwdIsExist so that its answer reaches the mode
        // switch and the button check.
        initSubscribe()
        initView()
        mViewModel.queryPwdIsExist()
    }
    private fun  initSubscribe(){
        // true means a password already exists: the old-password row is shown with the change
        // title. false hides that row and shows the set title.
        mViewModel.isFirstPwd.observe(this, Observer { b->
            if(b){//后台存在密码
                mViewBinding.rlFirstPwd.VISIBLE()
                mViewBinding.ivTitle.setImageResource(R.mipmap.pic_editloginpwd)
                mViewBinding.tvTitle.text = "修改登录密码"

            }else{//后台不存在密码
                mViewBinding.rlFirstPwd.GONE()
                mViewBinding.ivTitle.setImageResource(R.mipmap.pic_enterpwdtitle)
                mViewBinding.tvTitle.text = "设置登录密码"
            }
        })

        mViewModel.isSuccess.observe(this, Observer { i ->
            when(i){
                1 ->{
                    showToast(this@EditLoginPwdActivity,"修改成功") //修改成功
                    finish()
                }
                2 ->{
                    mViewBinding.tvError1.VISIBLE()              //输入旧密码错误
                }
            }
        })
    }

    private fun initView() {
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }


        mViewBinding.etPwdOld.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                btnEnable()
            }

            // Any edit to the old password hides the wrong-old-password error again.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.tvError1.GONE()
            }
        })

        mViewBinding.etPwd2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            // Each edit compares the confirmation with the new password. For example, new "abc"
            // with confirm "ab" shows the mismatch, while "abc" hides it. INVISIBLE keeps the
            // layout space that GONE would free.
            override fun afterTextChanged(s: Editable?) {
                if(mViewBinding.etPwd1.text.toString() != s.toString()){
                    mViewBinding.tvError2.text = "两次输入密码不一致"
                    mViewBinding.tvError2.VISIBLE()
                }else{
                    mViewBinding.tvError2.INVISIBLE()
                }
                btnEnable()
            }
        })

        mViewBinding.etPwd1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The mismatch check only runs once the confirmation has text, so typing the new
                // password first raises no error.
                if(mViewBinding.etPwd2.text.isNotEmpty()){
                    if(mViewBinding.etPwd2.text.toString() != s.toString()){
                        mViewBinding.tvError2.text = "两次输入密码不一致"
                        mViewBinding.tvError2.VISIBLE()
                    }else{
                        mViewBinding.tvError2.INVISIBLE()
                    }
                }
                btnEnable()
            }
        })
    }

    /**
     * The old password is required only when isFirstPwd is true. A false or null value uses the
     * shorter rule. In change mode, "abc"/"abc" with an empty old field stays disabled.
     */
    fun btnEnable(){
        if(mViewModel.isFirstPwd.value == true){//后台存在密码
            mViewBinding.btnSubmit.apply {
                isEnabled = mViewBinding.etPwdOld.text.isNotEmpty() && mViewBinding.etPwd1.text.isNotEmpty() && (mViewBinding.etPwd2.text.isNotEmpty() && mViewBinding.etPwd1.text.toString() == mViewBinding.etPwd2.text.toString())
            }
        }else{
            mViewBinding.btnSubmit.apply {
                isEnabled = mViewBinding.etPwd1.text.isNotEmpty() && (mViewBinding.etPwd2.text.isNotEmpty() && mViewBinding.etPwd1.text.toString() == mViewBinding.etPwd2.text.toString())
            }
        }
    }

}
