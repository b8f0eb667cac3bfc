/*
 * Holds process-wide app state in one Kotlin object: the login token and user info persisted
 * through serialLiveData, plus in-memory location, message count, float advert and tab flags, and
 * the flow that opens a bank e-card. That flow runs openCCBSDK, which fetches a customer token,
 * then realOpenCCBSDK, which configures face checks and starts CCBSDK with a
 * RealOpenCCBSDKListener. On success the listener stores the returned account number in the bean,
 * and the public openCCBAccount opens the e-card and runs the caller's callback on the main
 * thread. The context and repositories come from Koin when the object is created, so Koin must be
 * started before first use.
 */
package com.solridex.axbapp.utils

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.util.Log
import android.webkit.WebStorage
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ccbsdk.api.CCBSDK
import com.ccbsdk.api.CCBSDKListener
import com.ccbsdk.entity.ExtensionConfig
import com.solridex.axbapp.CCBFACE_faceSDK_appSecretS
import com.solridex.axbapp.CCBFACE_faceSDK_safeConsoleAddr
import com.solridex.axbapp.CCB_appkey
import com.solridex.axbapp.CCB_bPublicKey
import com.solridex.axbapp.CCB_bPublicUrl
import com.solridex.axbapp.CCB_sPublicKey
import com.solridex.axbapp.CCB_sPublicUrl
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.CCBCustTokenReqBean
import com.solridex.axbapp.bean.CCBOpenAccountBackBean
import com.solridex.axbapp.bean.LayoutDataBean
import com.solridex.axbapp.bean.SystemParamBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.extensions.showToast
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.repository.ThirdRepository
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialLiveData
import com.drake.serialize.serialize.serialize
import com.google.gson.Gson
import com.mobile.mobilehardware.signal.SignalHelper
import com.mobile.mobilehardware.uniqueid.PhoneIdHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

object DataStoreUtil {

    /**
     * Resolved from Koin once, when the object is first touched; without a started Koin this
     * throws and the whole object fails to load.
     */
    val context: Application = KoinJavaComponent.getKoin().get()

    /**
     * Read once at creation, defaulting to true when nothing is stored; nothing in this object
     * writes it back.
     */
    val isFirstIntoAPP: Boolean = deserialize("FISTIINTO", true)

    /**
     * Token, user and the PUBLIC_MEMORIAL_DAY parameter are persisted under their given names, so
     * they survive restarts, unlike appLocation and messageCount.
     */
    val tokenResBean: MutableLiveData<TokenResBean?> by serialLiveData(name = "tokenResBean")

    val userResBean: MutableLiveData<UserInfoResBean?> by serialLiveData(name = "userResBean")

    val appLocation: MutableLiveData<AppLocationBean> = MutableLiveData()

    val messageCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * Read once at creation; showAdvSetTime updates storage but not this val, so showFloatAdv
     * compares against the deadline stored at startup for the whole run.
     */
    val floatAdvTime: Long = deserialize("floatAdvTime", 0L)

    val isHideMainBottomTab = MutableStateFlow<Boolean>(false)

    val isPUBLIC_MEMORIAL_DAY: MutableLiveData<SystemParamBean?> by serialLiveData(name = "PUBLIC_MEMORIAL_DAY")

    /** The link the e-CNY wallet app returns with (SchemeBusinessActivity). */
    val ERMB_SchemeResultLiveData = MutableLiveData<Uri>()

    val loginRepository: LoginRepository = KoinJavaComponent.getKoin().get()
    val dataStoreRepository: MeRepository = KoinJavaComponent.getKoin().get()
    /**
     * Sets the value synchronously, so it must be called on the main thread; the IO save reads
     * tokenResBean.value when it runs, so a later set made before it runs saves the newer token.
     */
    fun setTokenBean(value: TokenResBean) {
        tokenResBean.value = value
        GlobalScope.launch(Dispatchers.IO) {
            dataStoreRepository.saveTokenBean(tokenResBean.value)
        }
    }

    /**
     * Uses postValue so it can be called from getUserInfo's background coroutine.
     */
    fun setUserBean(value: UserInfoResBean) {
        userResBean.postValue(value)
    }
    /**
     * Stays 0 until setAppHeightLight sets it to 1; nothing here resets it.
     */
    var appHeightLight = 0
    fun setAppLocation(value: AppLocationBean?) {
        appLocation.value = value
    }

    fun setAppHeightLight() {
        appHeightLight = 1
    }

    /**
     * Does nothing without a stored token, and only a Success with non-null data updates the user;
     * errors are dropped silently.
     */
    fun getUserInfo() {
        GlobalScope.launch {
            tokenResBean.value?.run {
                (loginRepository.getUserInfoByAccessToken(this) as? HttpResponse.Success)?.data?.let { setUserBean(it) }
            }
        }
    }

    /**
     * In memory only; null means no float advert is showing.
     */
    val floatAdvResLiveData = MutableLiveData<LayoutDataBean?>()

    /**
     * Type "1" is shown only if no advert is already set; any other type is limited to once per 24
     * hours. For example, a stored deadline of 0 (never shown) shows at once, while a deadline
     * still in the future skips it.
     */
    fun showFloatAdv(bean: LayoutDataBean) {
        if (bean.showType == "1") {
            if (floatAdvResLiveData.value == null) {
                floatAdvResLiveData.value = bean
            }
        } else {
            if (floatAdvTime != 0L) {
                if (floatAdvTime < System.currentTimeMillis()) {
                    showAdvSetTime(bean)
                }
            } else {
                showAdvSetTime(bean)
            }
        }
    }

    private fun showAdvSetTime(advResBean: LayoutDataBean) {
        floatAdvResLiveData.value = advResBean
        // The next deadline is now plus 1000*60*60*24 = 86,400,000 ms, so an advert shown at time
        // t may show again only after t + 86,400,000.
        serialize("floatAdvTime" to System.currentTimeMillis() + (1000 * 60 * 60 * 24))
    }


    /**
     * The token and user are posted asynchronously but messageCount is set synchronously, so this
     * must run on the main thread; only the stored appLocation key is cleared, not the appLocation
     * LiveData.
     */
    fun realLogOut() {
        tokenResBean.postValue(null)
        userResBean.postValue(null)
        messageCount.value = 0
        WebStorage.getInstance().deleteAllData()
        serialize("userResBean" to null)
        serialize("appLocation" to null)
    }


    fun setLocalStorage(application: Application) {
        val tokenbean: TokenResBean? = tokenResBean.value
        val ngAccessToken = tokenbean?.ngAccessToken
        // Builds the helper over a detached FrameLayout and attaches LocalStorageWebViewClient to
        // it, after obtaining the WebViewManager from Koin with the application.
        val helper: WebViewHelper = WebViewHelper.with(FrameLayout(application, null))
        val mWebViewManager: WebViewManager = KoinJavaComponent.getKoin().get()
        mWebViewManager.obtain(application)
        helper.setWebViewClient(LocalStorageWebViewClient(helper))
    }

    /**初始化建行SDK**/
    fun openCCBSDK(activity: AppCompatActivity, bean: BusOpenECardBean, productId: String = "1", closeCCBWebView: () -> Unit = {}) {
        // Tied to the activity's lifecycleScope, so the token request is cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch {
            openCCBSDKFlow(productId, bean, activity, closeCCBWebView)
        }
    }

    fun realOpenCCBSDK(activity: AppCompatActivity, bean: BusOpenECardBean, custToken: String, closeCCBWebView: () -> Unit = {}) {
        val appKey: String = CCB_appkey
        val bPublicUrl: String = CCB_bPublicUrl
        val sPublicKey: String = CCB_sPublicKey
        val sPublicUrl: String = CCB_sPublicUrl
        val bPublicKey: String = CCB_bPublicKey
        // A LinkedHashMap keeps the keys in insertion order when the listener hands them on.
        val ccbParamMaps = LinkedHashMap<String, String>()
        // The member ID is "1010" followed by paperNo; for example, paperNo "X" gives "1010X".
        ccbParamMaps["Prtn_Mbsh_ID"] = "1010" + bean.paperNo
        ccbParamMaps["Prtn_Chnl_ID"] = "YOUR_PRTN_CHNL_ID"
        // If these fields are null, the string templates write the text "null" rather than leaving
        // the value empty.
        ccbParamMaps["mblphNo"] = "${bean.phone}"
        ccbParamMaps["CrdHldr_Nm"] = "${bean.userName}"
        ccbParamMaps["CrdHldr_Crdt_No"] = "${bean.paperNo}"
        ccbParamMaps["Land_TpCd"] = "DL001"
        ccbParamMaps["Ctfn_TpCd"] = "103"
        ccbParamMaps["UQPS_Eqmt_No"] = PhoneIdHelper.getUniqueID()
        // mobGetNetRssi is called separately for the IP address and the MAC address.
        ccbParamMaps["UQPSIP_Adr"] = SignalHelper.mobGetNetRssi().getString("ipAddress")
        ccbParamMaps["UQPSMAC_Adr"] = SignalHelper.mobGetNetRssi().getString("macAddress")
        ccbParamMaps["Digt_Acc_Ar_ID"] = ""
        ccbParamMaps["UQPSGPS_Lo"] = ""
        ccbParamMaps["APP_VNo"] = ""
        ccbParamMaps["UQPS_Eqmt_Modl"] = ""
        ccbParamMaps["UQPS_Eqmt_Lng"] = ""
        ccbParamMaps["UQPSSIM_CardNo_CD"] = ""
        ccbParamMaps["UQPSSIM_Crd_Num"] = ""
        val ccbsdkListener = RealOpenCCBSDKListener(
            activity,
            "DigtAccWlt",
            "ComPage",
            ccbParamMaps,
            bean,
            closeCCBWebView
        )
        // Face settings are configured before initSDK is called.
        activity.faceconfig()
        CCBSDK.instance().initSDK(activity, appKey, bPublicUrl, bPublicKey, sPublicUrl, sPublicKey, custToken, ccbsdkListener)
    }

    /**配置人脸识别**/
    private fun Activity.faceconfig() {
        // A fresh config is built on each call, taking the application from the receiving
        // activity.
        val config = ExtensionConfig()
        config.application = this.application
        config.faceSDK_appSecretS = CCBFACE_faceSDK_appSecretS
        config.faceSDK_safeConsoleAddr = CCBFACE_faceSDK_safeConsoleAddr
        config.faceSDK_chnlId = "YOUR_FACE_SDK_CHNL_ID"
        config.faceSDK_chnlTxnCd = "FACE-HBFH"
        config.faceSDK_isDeteExepInfo = true
        config.faceSDK_isDetectFailReg = true  //人脸识别失败，引导用户选择有效证件，活体检测失败，取消引导用户选择证件
        CCBSDK.configureExtendFuncParam(config)
    }

    /**
     * 打开云账户插件
     *
     * @param bean                 实体
     * @param ccbOpenAccountBackBean 开户回参实体
     */
    private fun openCCBAccount(bean: BusOpenECardBean, ccbOpenAccountBackBean: CCBOpenAccountBackBean) {
        // Copies the account number from the SDK's reply into the bean, then opens the e-card on
        // IO with no callback.
        bean.accNo = ccbOpenAccountBackBean.Digt_Acc_Ar_ID
        val busCodeRepository: BusCodeRepository = KoinJavaComponent.getKoin().get()
        GlobalScope.launch(Dispatchers.IO) {
            openCCBAccountFlow(busCodeRepository, bean)
        }
    }

    //打开云账户插件（开通成功）
    fun openCCBAccount(bean: BusOpenECardBean, openEleCardNext: () -> Unit) {
        // Without an account number, this logs and returns before any request, and openEleCardNext
        // never runs.
        if (bean.accNo.isNullOrEmpty()) {
            Log.e("DataStoreUtil", "合约编号为空")
            return
        }
        val busCodeRepository: BusCodeRepository = KoinJavaComponent.getKoin().get()
        // GlobalScope keeps the request running after the activity closes; the callback is moved
        // to Main in openCCBAccountNextFlow.
        GlobalScope.launch(Dispatchers.IO) {
            openCCBAccountNextFlow(busCodeRepository, bean, openEleCardNext)
        }
    }

    /**
     * 注销
     */
    private fun cancelCCBAccount() {
        val busCodeRepository: BusCodeRepository = KoinJavaComponent.getKoin().get()
        // Fire-and-forget: only an error is logged, and a success is ignored.
        GlobalScope.launch(Dispatchers.IO) {
            cancelCCBAccountFlow(busCodeRepository)
        }
    }

    /** Asks the server for the bank's customer token, then starts the bank SDK with it. */
    private suspend fun openCCBSDKFlow(productId: String, bean: BusOpenECardBean, activity: AppCompatActivity, closeCCBWebView: () -> Unit) {
        val thirdRepository: ThirdRepository = KoinJavaComponent.getKoin().get()
        // Any Success with null data does nothing; an Error shows a toast only when it carries a
        // message, on the lifecycleScope's thread.
        when (val result = thirdRepository.queryCCBCustToken(CCBCustTokenReqBean(productId, bean.paperNo))) {
            is HttpResponse.Success -> result.data?.let { realOpenCCBSDK(activity, bean, it, closeCCBWebView) }
            is HttpResponse.Error -> result.exception.msg?.let { activity.showToast(it) }
        }
    }

    /** Opens the e-card on the bank account (bean.accNo) the SDK opened. */
    private suspend fun openCCBAccountFlow(busCodeRepository: BusCodeRepository, bean: BusOpenECardBean) {
        // Same request as the public path, with an empty callback.
        openCCBAccountNextFlow(busCodeRepository, bean) {}
    }

    private suspend fun openCCBAccountNextFlow(busCodeRepository: BusCodeRepository, bean: BusOpenECardBean, openEleCardNext: () -> Unit) {
        // Only a Success runs openEleCardNext, on the main thread; an Error is only logged.
        when (val result = busCodeRepository.openEleCard(bean)) {
            is HttpResponse.Success -> withContext(Dispatchers.Main) { openEleCardNext() }
            is HttpResponse.Error -> Log.e("DataStoreUtil", "openEleCard: ${result.exception.msg}")
        }
    }

    private suspend fun cancelCCBAccountFlow(busCodeRepository: BusCodeRepository) {
        val result = busCodeRepository.unRegisterCCBAcc()
        if (result is HttpResponse.Error) Log.e("DataStoreUtil", "unRegisterCCBAcc: ${result.exception.msg}")
    }

    /**
     * The bank SDK's answer: on success its result is the account it opened (CCBOpenAccountBackBean),
     * whose number opens the e-card, and then the caller's page is refreshed; a failure is shown.
     */
    class RealOpenCCBSDKListener(
        private val activity: AppCompatActivity,
        val pluginName: String,
        val pageName: String,
        val params: Map<String, String>,
        private val bean: BusOpenECardBean,
        private val closeCCBWebView: () -> Unit
    ) : CCBSDKListener {
        /**
         * Gson returns null for a null result, which leaves accNo unchanged; an empty accNo is
         * then stopped by the guard in openCCBAccount.
         */
        override fun onSuccess(result: String?) {
            Gson().fromJson(result, CCBOpenAccountBackBean::class.java)?.let { bean.accNo = it.Digt_Acc_Ar_ID }
            // Resolves to the public overload, so closeCCBWebView runs only after the e-card opens
            // successfully.
            openCCBAccount(bean, closeCCBWebView)
        }

        override fun onFailed(errorMsg: String?) {
            // A null errorMsg shows nothing.
            errorMsg?.let { activity.showToast(it) }
        }
    }
}
