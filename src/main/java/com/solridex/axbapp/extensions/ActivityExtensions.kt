/*
 * Handles in-app navigation. ARouter paths open native screens, and the browser screen reads its
 * target from a "url" bundle entry. Link-type codes from layout data choose among direct links,
 * links fetched from the server, and the taxi, charging, bank and linkage flows. Login state comes
 * from DataStoreUtil.tokenResBean, and its access token is appended to browser URLs when present.
 * Network-backed jumps fetch a URL from ThirdRepository on an IO coroutine and then navigate.
 * Toast helpers for several receivers all show a long, centered toast.
 */
package com.solridex.axbapp.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import cn.com.cylalix.libtysdk.TYSdkApi
import com.alibaba.android.arouter.launcher.ARouter
import com.solridex.axbapp.URL_TAXI
import com.solridex.axbapp.base.BaseRepository
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.CCBTranBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.LinkAgeLifeStateBean
import com.solridex.axbapp.bean.LinkAgeLifeTokenResBean
import com.solridex.axbapp.bean.Th3AuthBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.ui.activity.MainComposeActivity
import com.solridex.axbapp.ui.dialogs.OpenCCBFragment
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.repository.ThirdRepository
import com.solridex.axbapp.ui.viewmodel.MainViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.LinkAgeLifeUtil
import com.solridex.axbapp.utils.Md5s
import com.drake.serialize.serialize.Serialize
import com.drake.serialize.serialize.deserialize
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.java.KoinJavaComponent.getKoin

//跳转到首页
fun Activity.startToHomeActivity(){

    // The flag is read from MMKV under "careModel". A missing value counts as false, so the normal
    // main route is taken.
    val careModel:Boolean = Serialize.mmkv.deserialize(Boolean::class.java,"careModel") ?: false

    if (careModel)
        jumpToNative("/czx/careModel",null)
    else
        jumpToNative("/czx/main",null)

    // The activity is finished after the route request, so the new screen replaces it instead of
    // stacking on top of it.
    finish()

}

//跳转到原生界面无参数
fun jumpToNative(url:String) {
    // A null bundle means the route is built without extras.
    jumpToNative(url,null)
}

/**
 * The extension compiles to a static method whose only parameter is the String receiver. Without
 * its own JVM name it would clash with jumpToNative(String) above.
 */
@JvmName("jumpToNativeOf")
fun String.jumpToNative() = jumpToNative(this)

//跳转到原生界面
fun jumpToNative(url: String,bundle: Bundle?) {
    // Builds a route for the path, attaches the bundle as extras and starts the target.
    ARouter.getInstance().build(url)
        .with(bundle)
        .navigation()
}

//跳转到浏览器页,不拼接token
fun jumpToBrowserNoParameter(url:String,bundle: Bundle = Bundle()) {
    // The browser screen takes its target from the "url" key. A caller-supplied bundle is modified
    // in place, while the default creates a fresh one on each call.
    bundle.putString("url",url)

    jumpToNative("/czx/browser",bundle)
}

//跳转到浏览器页,已登录时拼接token
fun jumpToBrowser(url:String) {

    val bundle = Bundle()

    var newUrl = url

    // The token is only added when a token bean is stored. Otherwise the URL is passed through
    // unchanged.
    if(null != DataStoreUtil.tokenResBean.value)
        newUrl += getDefaultUrlParameter(newUrl)

    bundle.putString("url", newUrl)

    jumpToNative("/czx/browser",bundle)
}

/**
 * Given a separate JVM name for the same signature reason as String.jumpToNative.
 */
@JvmName("jumpToBrowserOf")
fun String.jumpToBrowser() = jumpToBrowser(this)

//获取url公共参数
private fun getDefaultUrlParameter(newUrl: String): String {

    // 获取accessToken
    val accessToken: String? = DataStoreUtil.tokenResBean.value?.ngAccessToken

    // 拼接公共请求参数
    return if (newUrl?.indexOf("?") ?: 0 > -1) { //url已经带有?参数
        // The elvis binds tighter than the comparison, so the outer test is true whenever "?"
        // occurs. Examples with token T: "h/p" gives "h/p?ngAccessToken=T", "h/p?a=1" gives
        // "h/p?a=1&ngAccessToken=T", and "h/p?" gives "h/p?ngAccessToken=T".
        if (newUrl?.endsWith("?") == true) { // url参数是以？结尾,直接拼接其余参数
            ("ngAccessToken="+accessToken)
        } else { // url参数是以末结尾,拼接&以及其余参数
            ("&ngAccessToken="+accessToken)
        }
    } else { // 拼接？以及其余参数
        ("?ngAccessToken="+accessToken)
    }

}

//跳转到领取领取web页
fun jumpToBrowserLinkLife(url:String,linkAgeLifeTokenResBean: LinkAgeLifeTokenResBean) {

    val bundle = Bundle()

    var newUrl = url

    // Same joining rule as getDefaultUrlParameter. The token here comes from the given bean, and
    // it is appended whether or not the user is logged in.
    newUrl += if (newUrl?.indexOf("?") ?: 0 > -1) { //url已经带有?参数

        if (newUrl?.endsWith("?") == true) { // url参数是以？结尾,直接拼接其余参数
            ("ngAccessToken="+linkAgeLifeTokenResBean.ngAccessToken)
        } else { // url参数是以末结尾,拼接&以及其余参数
            ("&ngAccessToken="+linkAgeLifeTokenResBean.ngAccessToken)
        }
    } else { // 拼接？以及其余参数
        ("?ngAccessToken="+linkAgeLifeTokenResBean.ngAccessToken)
    }

    bundle.putString("url", newUrl)

    jumpToNative("/czx/browser",bundle)
}

//带文案的Toast弹框
fun AndroidViewModel.showToast(message:String){

    // Uses the application context, so no activity is needed.
    val toast:Toast = Toast.makeText(getApplication(),message, Toast.LENGTH_LONG)

    toast.setGravity(Gravity.CENTER,0,0)

    toast.show()

}

// The same toasts called as plain functions, with the receiver first
@JvmName("showToastOf")
fun showToast(activity: Activity, message: String) = activity.showToast(message)

/**
 * Both showToastOf overloads share one JVM name, but their parameter types differ, so their JVM
 * signatures stay distinct.
 */
@JvmName("showToastOf")
fun showToast(viewModel: AndroidViewModel, message: String) = viewModel.showToast(message)

//带文案的Toast弹框
fun Activity.showToast(message:String){

    val toast:Toast = Toast.makeText(this,message, Toast.LENGTH_LONG)

    toast.setGravity(Gravity.CENTER,0,0)

    toast.show()

}

//带文案的Toast弹框
fun Fragment.showToast(message:String){
    // requireContext throws IllegalStateException when the fragment is not attached.
    val toast:Toast = Toast.makeText(requireContext(),message, Toast.LENGTH_LONG)

    toast.setGravity(Gravity.CENTER,0,0)

    toast.show()

}

//带文案的Toast弹框
fun BaseRepository.showToast(message:String){

    // A Toast must be created on a thread with a Looper, and repository code may run on IO. The
    // work is therefore posted to Main through GlobalScope, which is tied to no lifecycle. The
    // Application is resolved from Koin.
    GlobalScope.launch(Dispatchers.Main) {
        val toast:Toast = Toast.makeText(getKoin().get<Application>(),message, Toast.LENGTH_LONG)

        toast.setGravity(Gravity.CENTER,0,0)

        toast.show()
    }
}

@JvmName("jumpBylink_typeOf")
fun LayoutDataBean.jumpBylink_type(context: Context) = jumpBylink_type(this, context)

fun jumpBylink_type(bean: LayoutDataBean, context: Context){

    // Both beans are read once here, and the branches below use these snapshots.
    val tokenBean:TokenResBean? = DataStoreUtil.tokenResBean.value
    val userResBean: UserInfoResBean? = DataStoreUtil.userResBean.value

    //类型8不处理
    if (bean.linkType == "8") return

    //未登录跳转登录页
    if (tokenBean?.ngAccessToken == null) {
        // Not logged in means a redirect to login for every type except "8", which returned above.
        jumpToNative("/czx/login")
        return
    }

    // A null or empty type does nothing, but only after the login check has run.
    if (bean.linkType.isNullOrEmpty()) return

    // Types 3, 5, 11, 12, 14 and any unlisted code fetch their link through getComUrl. Types 6 and
    // 16 do nothing.
    when(bean.linkType){
        "1" -> {//跳转H5链接
            // linkUrl must be non-null here, or the !! throws.
            jumpToBrowser(bean.linkUrl!!)
        }
        "2" -> {//跳转H5链接并拼接手机号
            // The mobile number is appended directly with no separator. jumpToBrowser then adds
            // the token.
            jumpToBrowser("${bean.linkUrl}${userResBean?.mobile}")
        }
        "3" -> {//获取第三方链接
            getComUrl(bean)
        }
        "4" -> {//跳转网约车

            // Requires loaded user info with a mobile number, or the !! throws.
            goTaxi(userResBean?.mobile!!)
        }
        "5" -> {//获取第三方链接
            getComUrl(bean)
        }
        "6" -> {

        }
        "7"->{//外站链接授权后跳转

            linkAge(context,bean.linkUrl!!)
        }
        "9"->{//跳转H5链接并拼接定位

            val appLocation = DataStoreUtil.appLocation.value
            // For example, linkUrl "h/p" becomes "h/p?lng=..&lat=..&citycode=cz". jumpToBrowser
            // then sees "?" and appends "&ngAccessToken=T".
            jumpToBrowser("${bean.linkUrl!!}?lng=${appLocation?.longitude}&lat=${appLocation?.latitude}&citycode=cz")
        }
        "10"->{//跳转充电页
            // The context must be an Activity, or the cast throws ClassCastException.
            TYSdkApi.getInstance(context as Activity).goCharge()
        }
        "11" -> {//获取第三方链接
            getComUrl(bean)
        }
        "12" -> {//获取第三方链接
            getComUrl(bean)
        }
        "13" -> {//中国建设银行

            // This type requires an AppCompatActivity context.
            ccbTran(context as AppCompatActivity,bean)

        }
        "14"->{//获取第三方链接
            getComUrl(bean)
        }
        "15"-> {//跳转H5链接,不拼接token
            jumpToBrowserNoParameter(bean.linkUrl!!)

        }
        "16"-> {

        }
        else -> {
            getComUrl(bean)
        }
    }
}

fun getComUrl(bean: LayoutDataBean){

    // The repository is resolved on the calling thread before the coroutine starts.
    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // linkType and spNote must both be non-null.
        val result = repository.getComUrl(bean.linkType!!,bean.spNote!!)

        if(result is HttpResponse.Success){
            jumpToBrowserNoParameter(result.data!!)
        }else if(result is HttpResponse.Error){
            result.exception.printStackTrace()
        }
    }
}

//启动建行
fun ccbTran(activity: AppCompatActivity, bean: LayoutDataBean){

    // getViewModel resolves the activity's MainViewModel through Koin. The authorization check
    // then runs inside that model's baseRequest.
    activity.getViewModel<MainViewModel>().baseRequest {

        val repository:ThirdRepository = getKoin().get()

        // "JHAPP" is the same code later sent by thirdAuth when granting authorization.
        val result = repository.getThirdAuth("JHAPP")

        if(result is HttpResponse.Success){
            // A success carrying null data does nothing.
            result.data?.run {
                if(this){
                    //已经授权
                    getCCBMobileBankUrl(activity,bean)
                }else{
                    //没有授权
                    val dialog = {
                        thirdAuth(activity,bean)
                    }
                    // OpenCCBFragment receives the lambda and decides when thirdAuth runs. showNow
                    // commits the dialog immediately.
                    OpenCCBFragment(dialog).showNow(activity.supportFragmentManager,"policy")
                }
            }
        }else if(result is HttpResponse.Error){

        }
    }
}

//第三方授权成功后拉起建行
private fun thirdAuth(activity: AppCompatActivity,bean: LayoutDataBean) {

    //第三方授权
    activity.getViewModel<MainViewModel>().baseRequest {

        val repository:ThirdRepository = getKoin().get()

        val authBean = Th3AuthBean("JHAPP")

        // Only a successful grant continues to the bank URL fetch.
        val result = repository.thirdAuth(authBean)

        if(result is HttpResponse.Success){
            getCCBMobileBankUrl(activity,bean)
        }else if(result is HttpResponse.Error){

        }
    }

}

//建行拉起app
private fun getCCBMobileBankUrl(activity: AppCompatActivity,bean: LayoutDataBean) {

    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // spNote must be non-null for the bank request.
        val result = repository.getCCBMobileBankUrl(CCBTranBean(

            spNote = bean.spNote!!
        ))

        if(result is HttpResponse.Success){

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The returned string becomes the URI of an ACTION_VIEW intent, so its scheme decides
            // which app can handle it.
            intent.data = Uri.parse(result.data!!)

            withContext(Dispatchers.Main) {
                // The request may finish after the user has left. A finishing or destroyed
                // activity is skipped, so nothing is started or shown on it.
                if (activity.isFinishing || activity.isDestroyed) return@withContext
                // 解析是否存在手机银行app
                if (intent.resolveActivity(activity.packageManager) != null) {
                    // Request code 0 is passed to startActivityForResult.
                    activity.startActivityForResult(intent,0)
                } else { // 未安装手机银行或手机银行当前版本不支持
                    Log.d("ccbTran", "未安装手机银行app或手机银行当前版本不支持")
                    // When no app resolves the intent, a tip dialog is shown instead. Its first
                    // callback shows the toast.
                    val dialogFragment = TipDialogFragment.newInstance("提示",
                        "您即将跳转到中国建设银行APP，请确认继续。", {
                            activity.showToast("未安装手机银行app或手机银行当前版本不支持")
                        }, {})
                    dialogFragment.show(activity.supportFragmentManager, "tip")
                }
            }

        }else if(result is HttpResponse.Error){

            // Only errors that carry a message produce a toast. Others pass silently.
            result.exception.msg?.run {

                // Toast需要在主线程弹出
                withContext(Dispatchers.Main) {
                    activity.getViewModel<MainViewModel>().showToast(this@run)
                }
            }
        }
    }
}

/**
 * 大家么平台企业馆
 */
fun doCardShop() {

    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // Same fetch-then-open pattern as getComUrl, with no token appended.
        val result = repository.getEPlatformUrl()

        if(result is HttpResponse.Success){
            jumpToBrowserNoParameter(result.data!!)
        }else if(result is HttpResponse.Error){
            result.exception.printStackTrace()
        }
    }


}

/**
 * 大家么平台蓄呗
 */
fun goEPlatformShop() {
    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        val result = repository.getEPlatformShop()

        if(result is HttpResponse.Success){
            jumpToBrowserNoParameter(result.data!!)
        }else if(result is HttpResponse.Error){
            result.exception.printStackTrace()
        }
    }
}

/**
 * 常州旅游
 */
fun doChangzhouTravel() {
    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // This result goes through jumpToBrowser, so the token is appended when logged in. Errors
        // are ignored.
        val result = repository.doChangzhouTravel()

        if(result is HttpResponse.Success){
            jumpToBrowser(result.data!!)
        }
    }
}

/**
 * 获取JSBank链接并跳转
 */
fun doGetJSBankUrl() {
    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // Opened without the token. Failures are ignored.
        val result = repository.getJSBankUrl()

        if(result is HttpResponse.Success){
            jumpToBrowserNoParameter(result.data!!)
        }
    }
}

/**
 * 去网约车
 */
fun goTaxi(mobile: String) {
    val repository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // Requests a taxi token for the given mobile number. Only a success continues.
        val result = repository.getTaxiToken(mobile)

        if(result is HttpResponse.Success){

            var url = "$URL_TAXI${result.data?.url}?appid=YOUR_TAXI_APP_ID&lat=${(DataStoreUtil.appLocation.value)?.latitude}&lng=${(DataStoreUtil.appLocation.value)?.longitude}&token=${result.data?.token}"
            // The signed string is the query after "?" in the same parameter order, followed by
            // the secret.
            var md5str = "appid=YOUR_TAXI_APP_ID&lat=${(DataStoreUtil.appLocation.value)?.latitude}&lng=${(DataStoreUtil.appLocation.value)?.longitude}&token=${result.data?.token}" + "YOUR_TAXI_SIGN_SECRET"
            // Locale.ROOT keeps the uppercase hex independent of the device locale.
            var md5Key = Md5s.toMd5(md5str).uppercase(Locale.ROOT)
            // The sign is appended last and is not itself part of the signed string.
            url += "&sign=$md5Key"
            jumpToBrowserNoParameter(url)
        }
    }

}

/**
 * 健康常州
 */
fun healthyChangzhou() {
    val taxiRepository:ThirdRepository = getKoin().get()

    GlobalScope.launch(Dispatchers.IO) {

        // The URL is opened without the token. Failures are ignored.
        val result = taxiRepository.healthyChangzhou()

        if(result is HttpResponse.Success){
            jumpToBrowserNoParameter(result.data!!)
        }
    }

}

//外站链接 使用领取领取授权服务
/*
context　Activity
linkageUrl 跳转的外链页面
 */
fun linkAge(context: Context, linkageUrl: String) {

    // The linkage helper is resolved from Koin.
    val linkAgeLifeUtil: LinkAgeLifeUtil = getKoin().get()

    // The state carries an empty type and the external page as its url.
    linkAgeLifeUtil.queryIsAuthorize(
        context,
        LinkAgeLifeStateBean(
            type = "",
            url = linkageUrl
        )
    )

}

/**
 * 用户点击banner图跳转h5,原生
 * @param bean
 */
fun jumpWithJumpLinkType(bean: LayoutDataBean) {
    // The code is compared as an Int. A null code or any value other than 1 or 2 does nothing.
    bean.jumpLinkType?.run {
        when(this){
            1->{
                // Uses linksUrl, a different field from the linkUrl used by jumpBylink_type.
                jumpToBrowser(bean.linksUrl!!)
            }
            2->{
                val bundle = Bundle()
                // The whole bean is passed, so the rich-text screen can render its content.
                bundle.putSerializable("bean",bean)
                jumpToNative("/czx/richtextbrowser",bundle)
            }
        }
    }
}


/**
 * 公告,政务文件
 * @param bean
 */
fun jumpWithType(bean: LayoutDataBean) {

    // Types "1" and "3" open the same rich-text screen, while "2" opens linksUrl in the browser.
    // Other values do nothing.
    when(bean.type){
        "1"->{
            val bundle = Bundle()
            bundle.putSerializable("bean",bean)
            jumpToNative("/czx/richtextbrowser",bundle)
        }
        "2"->{
            jumpToBrowser(bean.linksUrl!!)
        }
        "3"->{
            val bundle = Bundle()
            bundle.putSerializable("bean",bean)
            jumpToNative("/czx/richtextbrowser",bundle)
        }
    }
}

/**
 * 给Fragment中使用，携带跳转参数
 * @receiver Fragment
 * @param page String
 */
fun Fragment.jumpComposePage(page:String) {

    // MainComposeActivity receives the target page as the "page" extra.
    val intent = Intent(requireContext(), MainComposeActivity::class.java)

    intent.putExtra("page",page)

    startActivity(intent)
}

/**
 * 给界面中使用，携带跳转参数
 * @receiver Activity
 * @param page String
 */
fun Activity.jumpComposePage(page:String) {

    // Same "page" extra as the Fragment variant, started from the activity itself.
    val intent = Intent(this, MainComposeActivity::class.java)

    intent.putExtra("page",page)

    startActivity(intent)
}

//打印log
fun Any?.printToLog(tag:String = "DEBUG_LOG"){
    // Always logs at error level. A null receiver prints "null", because Any?.toString() handles
    // null.
    Log.e(tag,this.toString())
}
