/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, and copies the
 * page's title into the header text. onCreate inflates the layout, sets dark status-bar text,
 * makes both the back and close controls finish the screen, configures the WebView, installs a
 * title-reporting client and only then loads the page.
 */
package com.solridex.axbapp.ui.activity

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solridex.axbapp.R
import com.gyf.immersionbar.ImmersionBar

class AgreementBrowserActivity : AppCompatActivity() {
    lateinit var webview: WebView
    lateinit var tv_title: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_browser)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // Both lateinit fields are assigned here, before the chrome client below writes to
        // tv_title.
        webview = findViewById(R.id.web_container)!!
        tv_title = findViewById(R.id.tv_title)!!

        val ivback = findViewById<TextView>(R.id.iv_back)!!
        ivback.setOnClickListener {
            finish()
        }

        val tVClose = findViewById<TextView>(R.id.tv_close)!!
        tVClose.setOnClickListener {
            finish()
        }
        // File and content URI access is turned off, while JavaScript, DOM storage and geolocation
        // are turned on for loaded pages.
        val settings = webview.settings
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.setGeolocationEnabled(true)
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true

        //可缩放
        settings.setSupportZoom(true)
        //出现缩放工具
        settings.setDisplayZoomControls(true)
        //自适应
        settings.useWideViewPort = true

        // Each title the page reports replaces the header text, so the header follows navigation
        // inside the WebView.
        webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                tv_title.setText(title)
            }
        }

        // A missing key yields the empty-string default, but a missing extras bundle yields null,
        // which the !! on the next line turns into an exception.
        val url = intent.extras?.getString("url", "")
        webview.loadUrl(url!!);
    }
}
