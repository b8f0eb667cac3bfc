/*
 * Walks the me tab's pages end to end against the backend. Each test logs in through AppTest when
 * it needs a user, opens a page by its route or from the tab, drives the views, and checks both
 * the screen and what the server now holds. Pages are followed by building the activity from the
 * last intent the app started. Dialogs are found by their fragment tags ("tip", "show",
 * "shareDialog"), and toasts through ShadowToast. Third-party results (AuthTask, JShareInterface,
 * the picture picker's listener) are scripted per test and reset afterwards.
 */
package com.solridex.axbapp

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cn.jiguang.share.android.api.JShareInterface
import com.alipay.sdk.app.AuthTask
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.solridex.axbapp.base.BaseActivity
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.AppLocationBean
import com.solridex.axbapp.bean.BusOpenECardBean
import com.solridex.axbapp.bean.ReadMessageBean
import com.solridex.axbapp.bean.TokenResBean
import com.solridex.axbapp.bean.UserInfoResBean
import com.solridex.axbapp.extensions.jumpToNative
import com.solridex.axbapp.ui.activity.MainActivity
import com.solridex.axbapp.ui.activity.MessageCenterActivity
import com.solridex.axbapp.ui.activity.me.dialog.ShareAppChannelDialog
import com.solridex.axbapp.ui.adapter.MessageCetnerAdapter
import com.solridex.axbapp.ui.dialogs.NewVersionDialog
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.fragment.MeFragment
import com.solridex.axbapp.ui.repository.BusCodeRepository
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.ui.repository.MainRepository
import com.solridex.axbapp.ui.repository.MeRepository
import com.solridex.axbapp.ui.viewmodel.BindPhoneViewModel
import com.solridex.axbapp.utils.DataStoreUtil
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The me tab's settings, password, profile, binding, feedback, messages, about and share. */
class MeJobsTest : AppTest() {
    /**
     * Looked up from Koin at each use, so it comes from the App's current graph.
     */
    private val repo: LoginRepository get() = getKoin().get()

    /**
     * AuthTask.result and JShareInterface.shareSucceeds are static. Without this reset, one test's
     * scripted answer would reach the next test in the same JVM.
     */
    @After
    fun resetSignInStandIns() {
        AuthTask.result = null
        JShareInterface.shareSucceeds = false
    }

    /** The user as the server holds it now. */
    private fun user(token: TokenResBean = DataStoreUtil.tokenResBean.value!!): UserInfoResBean =
        (runBlocking { repo.getUserInfoByAccessToken(token) } as HttpResponse.Success).data!!

    /** Follows the screen last started (ARouter navigation) and brings it up. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> follow(): A {
        // Consumes the application's next started intent. If nothing was started, intent is null
        // and the call fails.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    /**
     * Navigates by route just as the app does, then builds the screen that the navigation started.
     */
    private fun <A : Activity> open(route: String): A {
        jumpToNative(route)
        return follow()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Null when no fragment has that tag.
     */
    private fun AppCompatActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Confirms the tip dialog open on this screen. */
    private fun AppCompatActivity.confirm() {
        // The first idle lets the pending dialog transaction commit; the second runs whatever the
        // confirm click posted.
        shadowOf(Looper.getMainLooper()).idle()
        val tip = dialog("tip") as TipDialogFragment
        tip.mViewBinding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Text of the most recent toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Searches depth-first from the window's decor view, the decor itself first. Throws if no view
     * of type V exists.
     */
    private inline fun <reified V : View> Activity.first(): V = window.decorView.all().filterIsInstance<V>().first()

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The app's main screen on its me tab. */
    private fun meTab(): MeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting R.id.item5 brings up the me tab, and idling lets its fragment attach before
        // the lookup.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.item5
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
    }

    // ------------------------------------------------------------------ settings

    @Test
    fun settingsFromMeTabLogsOutAndMeShowsLoggedOutHeader() {
        logIn()
        val me = meTab()
        // The nickname shown comes from the logged-in user, and "公交乘客" is what the server holds.
        waitUntil { me.mViewBinding.tvNickName.text == "公交乘客" }
        me.mViewBinding.rlSetting.performClick()
        val setting = follow<AppCompatActivity>()
        waitUntil { setting.text(R.id.tv_pwdTip) == "修改登录密码" }
        setting.click(R.id.btn_logout)
        setting.confirm()
        // Logout clears the stored token and closes settings. The me tab, still alive, must then
        // show the logged-out header.
        waitUntil { setting.isFinishing && DataStoreUtil.tokenResBean.value == null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("立即登录", me.mViewBinding.tvNickName.text.toString())
        assertEquals(View.GONE, me.mViewBinding.tvMobile.visibility)
    }

    @Test
    fun settingsCacheVersionAndDeletionCheck() {
        logIn()
        // A 300 000-byte file makes the cache size shown non-zero.
        File(RuntimeEnvironment.getApplication().cacheDir, "old.bin").writeBytes(ByteArray(300_000))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val setting = open<AppCompatActivity>("/czx/setting")
        assertTrue(setting.text(R.id.tv_cache) != "0.00M")
        setting.click(R.id.rl_clearCache)
        setting.confirm()
        assertEquals("0.00M", setting.text(R.id.tv_cache))
        // Clearing leaves the cache folder in place and empty: listFiles is non-null with no
        // entries.
        assertEquals(0, RuntimeEnvironment.getApplication().cacheDir.listFiles()!!.size)
        // a newer version (223 > 222) on the server: the update dialog with its notes
        setting.click(R.id.rl_checkVersion)
        waitUntil { setting.dialog("show") is NewVersionDialog }
        // no CCB account (Er0034): the instructions, closed by their confirm
        setting.click(R.id.rl_destory)
        waitUntil { setting.dialog("tip") != null }
        setting.confirm()
        assertNull(setting.dialog("tip"))
        // with a bank wallet: its holder goes to the bank's wallet page (the SDK stand-in answers that it is out of reach)
        val wallet = BusOpenECardBean("320401199001011234", 1, "13800138000", "10001", "王小明", accNo = "DA0001", payType = "2")
        // Opens a wallet on the server with the logged-in rider's phone number, so the next check
        // finds an account.
        assertTrue(runBlocking { getKoin().get<BusCodeRepository>().openEleCard(wallet) } is HttpResponse.Success)
        setting.click(R.id.rl_destory)
        waitUntil { toast() == "建行服务不可用" }
        // No instructions dialog this time; the toast alone answers.
        assertNull(setting.dialog("tip"))
    }

    // ------------------------------------------------------------------ login password

    @Test
    fun changePasswordChecksRepeatAndOldOne() {
        logIn()
        val page = open<AppCompatActivity>("/czx/editloginpwd")
        waitUntil { page.findViewById<View>(R.id.rl_firstPwd).visibility == View.VISIBLE }
        page.type(R.id.et_pwdOld, "Wrong999")
        page.type(R.id.et_pwd1, "New12345")
        page.type(R.id.et_pwd2, "New1234")
        // The two new entries differ by one character, so the mismatch notice shows and submit
        // stays disabled. The wrong old password does not block the button; the button is enabled
        // again below.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_error2).visibility)
        assertFalse(page.findViewById<View>(R.id.btn_submit).isEnabled)
        // mending the first entry instead clears the notice and frees the button too
        page.type(R.id.et_pwd1, "New1234")
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.tv_error2).visibility)
        assertTrue(page.findViewById<View>(R.id.btn_submit).isEnabled)
        page.type(R.id.et_pwd1, "New12345")
        page.type(R.id.et_pwd2, "New12345")
        page.click(R.id.btn_submit)
        // The server refuses the wrong old password, and the page shows this through tv_error1.
        waitUntil { page.findViewById<View>(R.id.tv_error1).visibility == View.VISIBLE }
        page.type(R.id.et_pwdOld, "Axb123456")
        page.click(R.id.btn_submit)
        waitUntil { page.isFinishing }
        assertEquals("修改成功", toast())
        // Logging in with the new password works only if the server stored it; a failure ends in a
        // cast error.
        logIn(password = "New12345")
    }

    // ------------------------------------------------------------------ profile

    @Test
    fun profileAvatarRenameAndGender() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // Gives the device an external storage directory before the page opens.
        ShadowEnvironment.addExternalDir("sdcard")
        val page = open<AppCompatActivity>("/czx/accountsetting")
        assertEquals("男", page.text(R.id.tv_genderStr))
        // avatar: permission, the sheet's gallery choice, then the picked file through Luban and the upload
        page.click(R.id.iv_head)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // A 2000×1000 PNG in the page's cache folder, handed to the picker's listener as the
        // chosen file.
        val picked = File(page.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Calls the picker's static result listener directly, as the picker would after a pick.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picked.path }))
        // The upload is done once the stored user's photoUrl points under the backend's
        // /files/up/.
        waitUntil { DataStoreUtil.userResBean.value?.photoUrl?.startsWith(backend.url + "/files/up/") == true }
        assertEquals(DataStoreUtil.userResBean.value!!.photoUrl, user().photoUrl)
        // nickname: empty is refused, a new one is kept and the gender stays
        page.click(R.id.rl_nickName)
        val nick = follow<AppCompatActivity>()
        nick.first<Button>().performClick()
        assertEquals("请输入新昵称", toast())
        nick.first<EditText>().setText("小王")
        nick.first<Button>().performClick()
        waitUntil { nick.isFinishing }
        // The rename keeps sex at 1, the value the server holds while the page shows "男".
        assertEquals("小王" to 1, user().let { it.nickName to it.sex })
        // gender
        page.click(R.id.rl_gender)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitUntil { page.text(R.id.tv_genderStr) == "女" }
        // Choosing the second gender item stores sex 0 on the server, shown as "女". The nickname
        // from the rename is still on the page.
        assertEquals(0, user().sex)
        assertEquals("小王", page.text(R.id.tv_nickName))
    }

    @Test
    fun bindPhoneWithCaptchaAndSms() {
        logIn()
        val page = open<AppCompatActivity>("/czx/bindphone")
        // The view model's uuid ties the captcha image to the code the backend reports for it.
        val vm = (page as BaseActivity<*, *>).mViewModel as BindPhoneViewModel
        // The image is fetched first so that backend.captcha has a code for this uuid.
        URL("${backend.url}/nguser/user/login/captcha.jpg?uuid=${vm.uuid}").readBytes()
        page.type(R.id.et_phone, "13700137000")
        page.type(R.id.et_picVerification, backend.captcha(vm.uuid)!!)
        page.click(R.id.iv_getVerification)
        // The SMS code request runs on a coroutine, so the test polls until the backend has
        // recorded a code for the new number.
        waitUntil { backend.smsCode("13700137000") != null }
        page.type(R.id.et_pwd, "Axb123456")
        page.click(R.id.btn_submit)
        // Submitting with the SMS field empty is refused with a toast.
        assertEquals("请输入短信验证码", toast())
        page.type(R.id.et_verification, backend.smsCode("13700137000")!!)
        page.click(R.id.btn_submit)
        // Binding is done once the page closes and the stored user carries the new number.
        waitUntil { page.isFinishing && DataStoreUtil.userResBean.value?.mobile == "13700137000" }
    }

    // ------------------------------------------------------------------ third-party binding

    @Test
    fun bindAndUnbindAlipay() {
        logIn()
        val page = open<AppCompatActivity>("/czx/accountbinding")
        waitUntil { page.text(R.id.tv_aliStatus) == "去绑定" }
        // No such client app is installed on the Robolectric device, so this tap ends in a toast.
        page.click(R.id.tv_wechatStatus)
        assertEquals("请先安装微信", toast())
        // The scripted AuthTask answer carries auth_code ALI2088; the status then changes to "解绑".
        AuthTask.result = mapOf("resultStatus" to "9000", "result" to "success=true&result_code=200&auth_code=ALI2088")
        page.click(R.id.tv_aliStatus)
        waitUntil { page.text(R.id.tv_aliStatus) == "解绑" }
        page.click(R.id.tv_aliStatus)
        // Unbinding asks first, and confirming the tip dialog carries it out.
        page.confirm()
        waitUntil { page.text(R.id.tv_aliStatus) == "去绑定" }
        assertEquals("解绑成功", toast())
    }

    // ------------------------------------------------------------------ feedback

    @Test
    fun feedbackWithTypeTextAndPicture() {
        logIn()
        val page = open<AppCompatActivity>("/czx/feedback")
        val types = page.findViewById<RecyclerView>(R.id.rv_suggestTypeList)
        // Waits for four feedback types both in the adapter and as laid-out rows, so getChildAt(1)
        // is valid.
        waitUntil { types.adapter!!.itemCount == 4 && types.childCount == 4 }
        // With no type, text or picture, submit is refused with a toast.
        page.click(R.id.btn_submit)
        assertEquals("信息不能为空", toast())
        // The second type, which the server receives as suggestType "2".
        types.getChildAt(1).performClick()
        page.type(R.id.et_content, "2路早班车晚点")
        page.click(R.id.iv_first)
        // Tapping the first picture slot shows a tip dialog that must be confirmed before picking.
        page.confirm()
        // 2048 bytes counting 0 to 255 repeatedly, sent as the one picture.
        val picked = File(page.cacheDir, "bus.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { realPath = picked.path }))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.rv_imgList).visibility)
        page.click(R.id.btn_submit)
        waitUntil { page.isFinishing }
        // single() fails unless exactly one feedback reached the backend.
        val sent = backend.feedback().single()
        assertEquals("2" to "2路早班车晚点", sent.get("suggestType").asString to sent.get("description").asString)
        assertEquals(1, sent.getAsJsonArray("filesList").size())
    }

    /** The picture notice is still up when the feedback page is rebuilt, as on a rotation. */
    @Test
    @Suppress("UNCHECKED_CAST")
    fun feedbackNoticeOutlivesARebuild() {
        logIn()
        jumpToNative("/czx/feedback")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup()
        screen.get().click(R.id.iv_first)
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity like a configuration change, and the
        // fragment manager restores the tip dialog by its tag.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().dialog("tip") is TipDialogFragment)
    }

    // ------------------------------------------------------------------ messages

    @Test
    fun messagesReadOpenDeleteRefreshAndReadAll() {
        logIn()
        val page = open<MessageCenterActivity>("/czx/messageCenter")
        val list = page.findViewById<RecyclerView>(R.id.rv_body)
        // Four messages for the logged-in rider.
        waitUntil { list.childCount == 4 }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i) as MessageCetnerAdapter.MessageCenterHolder
        fun unread() = (runBlocking { getKoin().get<MainRepository>().unreadMailCount() } as HttpResponse.Success).data
        row(0).bind.clBody.performClick()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url")!!
            .startsWith(backend.url + "/h5/descriptionDetails"))
        // Opening the first message marks it read on the server, and the unread count drops to 1.
        waitUntil { unread() == 1 }
        row(1).bind.ivDel.performClick()
        waitUntil { list.childCount == 3 }
        // removed elsewhere (another device): a refresh of the list shows it gone
        runBlocking { getKoin().get<MeRepository>().removeMsg(ReadMessageBean(2, 4, "10001")) }
        // refresh reloads from the server, and the list drops to two rows.
        page.adapter.refresh()
        waitUntil { list.childCount == 2 }
        assertEquals("线路调整", row(1).bind.tvTitle.text.toString())
        page.click(R.id.tv_right)
        // The right title-bar action marks all messages read, so the server's count reaches 0.
        waitUntil { unread() == 0 }
    }

    // ------------------------------------------------------------------ about and area

    @Test
    fun aboutOpensAgreementsAndAreaSwitchesCity() {
        // No login is needed: about and area open without a token.
        val about = open<AppCompatActivity>("/czx/aboutus")
        assertEquals("版本号 v2.2.2", about.text(R.id.tv_versionName))
        about.click(R.id.tv_privacyPolicy)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url")!!.startsWith(backend.url + "/h5/privacyPolicy"))
        // A stored location in 常州市 with city code cz, so the area page shows it as current.
        DataStoreUtil.setAppLocation(AppLocationBean("常州市", 31.78, 119.95, "常州市", "213000", "cz"))
        val area = open<AppCompatActivity>("/czx/area")
        assertEquals("常州市", area.text(R.id.tv_locationNow))
        area.click(R.id.tv_jt)
        assertTrue(area.isFinishing)
        // Choosing tv_jt stores city code jt with postal code 213200 and closes the page.
        assertEquals("jt" to "213200", DataStoreUtil.appLocation.value!!.let { it.cityCode to it.postalCode })
    }

    // ------------------------------------------------------------------ share the app

    @Test
    fun shareAppFromMeTab() {
        val me = meTab()
        me.mViewBinding.rlSharePage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val share = me.childFragmentManager.findFragmentByTag("shareDialog") as ShareAppChannelDialog
        // Without shareSucceeds, the share ends with no toast.
        share.mViewBinding.tvWeChat.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(toast())
        // With shareSucceeds set, the share reports success and the dialog shows the "分享成功" toast.
        JShareInterface.shareSucceeds = true
        share.mViewBinding.tvWeChatFriend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("分享成功", toast())
    }
}
