/*
 * Base class for data-bound activities that subclasses extend with a concrete view model and
 * binding type. onCreate locks the screen to portrait, fetches the view model from Koin, inflates
 * the layout from getLayoutResId, puts the view model into the binding and sets up the status bar.
 * Toast text posted by the view model is shown whenever it is non-empty. onResume and onPause
 * report page start and end to Umeng only when pageName is set, and onPause also hides the soft
 * keyboard.
 */
package com.solridex.axbapp.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.utils.DataStoreUtil
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.showStatusBar
import com.umeng.analytics.MobclickAgent
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin

/**
 * Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VDB : ViewDataBinding> : AppCompatActivity() {

    // 缓存
    val mDataStoreUtil = DataStoreUtil
    // 页面名称 用于友盟统计
    open var pageName: String = ""

    lateinit var mViewBinding: VDB
    lateinit var mViewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must run before the binding is built, because setVariable below reads the lateinit
        // mViewModel and would throw if it were still unset.
        initViewModel()
        /**
         * 视图与viewModel绑定
         */
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        mViewBinding.apply {
            // With a lifecycle owner set, LiveData used in layout expressions updates while the
            // activity is active.
            lifecycleOwner = this@BaseActivity
            // 2 为生成的 BR 中 viewModel 变量的 id
            setVariable(2, mViewModel)
        }

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            this@BaseActivity.showStatusBar()
            init()
        }
    }

    /**
     * 获取泛型中的类型 去初始化getKoin
     */
    private fun initViewModel() {
        // The class comes from the first type argument of the first supertype, so the concrete
        // activity must extend BaseActivity directly with a concrete VM, as in
        // BaseActivity<LoginVM, ...>; a type parameter there has no KClass and the cast fails.
        @Suppress("UNCHECKED_CAST")
        mViewModel = getKoin().get(
            (this::class.supertypes[0].arguments[0].type!!.classifier!! as KClass<VM>),
            null, null
        )

        mViewModel.apply {
            // Observing with the activity as owner delivers toasts only while it is started and
            // drops the observer on destroy.
            toast.observe(this@BaseActivity, {
                if (it.isNotEmpty())
                    showToast(it)
            })
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageName.isNotEmpty()) {
            MobclickAgent.onPageEnd(pageName)
            MobclickAgent.onPause(this)
        }
        // currentFocus is checked first, so the non-null assertion below holds and no view with
        // focus means nothing to hide.
        if (this.currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        if (pageName.isNotEmpty()) {
            MobclickAgent.onPageStart(pageName)
            MobclickAgent.onResume(this)
        }
    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        // Uses the decor view's token, so it works even when no view has focus.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }


    /**
     * 获取布局Id
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int
}
