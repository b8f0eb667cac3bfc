/*
 * Shows an HTML body carried by a serialized LayoutDataBean in the intent extra "bean". It is
 * rendered in a WebView after every img tag is rewritten to fit the screen width. Any exception
 * while reading the extra or loading the page is caught and ignored, which leaves the page blank.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import com.solridex.axbapp.R
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.databinding.ActivityRichtextBrowserBinding
import com.solridex.axbapp.ui.viewmodel.BrowserViewModel
import com.gyf.immersionbar.ImmersionBar
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

/**
 * 富文本展示
 */
class RichTextBrowserActivity : BaseActivity<BrowserViewModel, ActivityRichtextBrowserBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_richtext_browser
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.init()
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        try {
            val layoutDataBean: LayoutDataBean =
                intent.getSerializableExtra("bean") as LayoutDataBean
            mViewBinding.webContent.loadDataWithBaseURL(
                null,
                getNewContent(layoutDataBean.content),
                "text/html",
                "utf-8",
                null
            )

        } catch (e: Exception) {

        }
    }

    /**
     * 让图片宽度自适应屏幕
     */
    fun getNewContent(htmltext: String): String {
        val doc: Document = Jsoup.parse(htmltext)
        val elements: Elements = doc.getElementsByTag("img")
        // Sets width to 100% and height to auto on each img, replacing any values already there;
        // for example width="800" becomes width="100%", so the image scales down with its aspect
        // ratio kept.
        for (element in elements) {
            element.attr("width", "100%").attr("height", "auto")
        }
        // Jsoup.parse wraps a bare fragment in html, head and body elements, so the returned
        // string is always a full document.
        return doc.toString()
    }
}
