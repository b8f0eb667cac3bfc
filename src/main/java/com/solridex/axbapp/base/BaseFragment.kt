/*
 * Base class for data-bound fragments. onCreateView inflates the layout and creates the binding
 * only on the first call, then returns the cached root view on later calls. After each view
 * creation, onViewCreated calls the subclass's loadDate. onResume and onPause report page start
 * and end to Umeng when pageName is non-empty, and subclasses supply the layout id and loadDate.
 */
package com.solridex.axbapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Fragment基类
 */
abstract class BaseFragment<VM : ViewModel, VDB : ViewDataBinding> : Fragment() {

    // 缓存
    val mDataStoreUtil = DataStoreUtil
    // 页面名称 用于友盟统计
    open var pageName: String = ""

    lateinit var mViewBinding: VDB
    private var rootView: View? = null
    private var isViewOK = false
    private var isFirst = true

    // 首次创建时加载布局并生成绑定，之后复用同一根视图
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view outlives the fragment's view, so a fragment coming back from the back
        // stack reuses it, and mViewBinding is assigned only on this first inflation.
        if (rootView == null) {
            mViewBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
            rootView = mViewBinding.root
        }
        isViewOK = true
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        // Runs on every view creation, including when the cached root view is reused, so loadDate
        // may be called more than once per fragment.
        loadDate()
    }

    private fun initViewModel() {
        val type: Type? = javaClass.genericSuperclass
        val p1 = type as ParameterizedType?
        val mViewModelClass = p1!!.actualTypeArguments[0] as Class<*>
    }

    override fun onDestroyView() {
        // mViewBinding is always set by this point, because onCreateView assigns it before any
        // view exists.
        mViewBinding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (pageName.isNotEmpty()) {
            MobclickAgent.onPageStart(pageName)
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageName.isNotEmpty()) {
            MobclickAgent.onPageEnd(pageName)
        }
    }
    /**
     * 获取layout Id
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun loadDate()
}
