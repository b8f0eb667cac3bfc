/*
 * Exercises the login screens against the test backend: password login, SMS login, registration,
 * password reset, and WeChat or Alipay login. Each test starts with no token stored, opens a
 * screen with Robolectric, types into its binding and clicks. It then waits for a toast, a
 * finished activity or a started intent. Picture and SMS codes are read back from backend by uuid
 * or phone number. New passwords are confirmed by calling LoginRepository's login directly.
 */
package com.solridex.axbapp.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.model.AccessTokenInfo
import com.alipay.sdk.app.AuthTask
import com.solridex.axbapp.AppTest
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.RegisterReqBean
import com.solridex.axbapp.ui.activity.ReSetPwdActivity
import com.solridex.axbapp.ui.repository.LoginRepository
import com.solridex.axbapp.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginJobsTest : AppTest() {
    private val mobile = "13800138000"

    @Before
    fun loggedOut() {
        // Clearing the token before each test makes every screen start logged out, whatever an
        // earlier test stored.
        DataStoreUtil.tokenResBean.value = null
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { waitUntil { true } }

    /**
     * Consumes the next started intent, so each call returns a different one; an empty queue makes
     * the non-null return type fail.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The picture code the server drew for uuid, once the screen has loaded it. */
    private fun captcha(uuid: String): String {
        // backend.captcha(uuid) stays null until the screen has requested its picture, so the wait
        // covers that request.
        waitUntil { backend.captcha(uuid) != null }
        return backend.captcha(uuid)!!
    }

    /**
     * Logs in through the repository from Koin, with no screen involved; the phone and password go
     * in the fourth and sixth constructor arguments, and only an HttpResponse.Success result
     * counts.
     */
    private fun canLogIn(phone: String, password: String) = runBlocking {
        KoinJavaComponent.getKoin().get<LoginRepository>().login(RegisterReqBean("", "", "", phone, "", password, "1", ""))
    } is HttpResponse.Success

    /** Password login, and the links to register, forgot password and SMS login. */
    @Test
    fun passwordLogin() {
        val a = open(LoginActivity::class.java)
        val b = a.mViewBinding
        // Each link's click is checked by consuming its started intent, which also leaves the
        // queue empty for later checks.
        for ((link, screen) in listOf(b.tvRegister to RegisterActivity::class, b.tvForgotPwd to VerificationPhoneActivity::class,
                b.ivPhone to PhoneLoginActivity::class)) {
            link.performClick()
            assertEquals(screen.java.name, started().component!!.className)
        }
        b.etPhone.setText(mobile)
        b.etPwd.setText("Axb12345")
        b.cbPrivacy.isChecked = true
        b.btnLogin.performClick()
        // Axb12345 is one digit short of the Axb123456 that succeeds below, so the first attempt
        // ends in the wrong-password toast and the screen stays open.
        waitUntil { toast() == "密码错误" }
        assertFalse(a.isFinishing)
        b.etPwd.setText("Axb123456")
        b.btnLogin.performClick()
        // Success means both that the screen finishes and that the stored user carries the typed
        // mobile.
        waitUntil { a.isFinishing && DataStoreUtil.userResBean.value?.mobile == mobile }
    }

    /** SMS login; an empty field leaves no loading dialog up, a wrong picture code sends no SMS. */
    @Test
    fun smsLogin() {
        val a = open(PhoneLoginActivity::class.java)
        val b = a.mViewBinding
        b.cbPrivacy.isChecked = true
        // Calling onLogin with the phone field empty must show the missing-phone toast and leave
        // the loading dialog closed.
        a.mViewModel.onLogin()
        waitUntil { toast() == "请输入手机号" }
        assertFalse(a.loadingDialog.isShowing)
        b.etPhone.setText(mobile)
        // The picture code "x" is wrong, so the first SMS request produces the wrong-picture-code
        // toast.
        b.etPicVerification.setText("x")
        b.tvGetVerification.performClick()
        waitUntil { toast() == "图形验证码错误" }
        // The real picture code is read from backend with the view model's uuid and typed in
        // before the SMS is requested again.
        b.etPicVerification.setText(captcha(a.mViewModel.uuid))
        b.tvGetVerification.performClick()
        waitUntil { backend.smsCode(mobile) != null }
        b.etVerification.setText(backend.smsCode(mobile))
        b.btnSubmit.performClick()
        waitUntil { a.isFinishing }
        // The seeded mobile logs in as user 10001.
        assertEquals("10001", DataStoreUtil.tokenResBean.value!!.userId)
    }

    /** Register with picture code and SMS code; an empty field leaves no dialog up, a wrong picture code sends no SMS. */
    @Test
    fun register() {
        val phone = "13900000011"
        val a = open(RegisterActivity::class.java)
        val b = a.mViewBinding
        // onRegist is called directly while every field is empty.
        a.mViewModel.onRegist()
        waitUntil { toast() == "请输入手机号" }
        assertFalse(a.loadingDialog.isShowing)
        b.etPhone.setText(phone)
        b.etPwd.setText("Reg12345")
        b.etPicVerification.setText("x")
        b.ivGetVerification.performClick()
        waitUntil { toast() == "图形验证码错误" }
        b.etPicVerification.setText(captcha(a.mViewModel.uuid))
        b.ivGetVerification.performClick()
        waitUntil { backend.smsCode(phone) != null }
        b.etVerification.setText(backend.smsCode(phone))
        b.cbPrivacy.isChecked = true
        b.btnRegister.performClick()
        waitUntil { a.isFinishing }
        // Registration is proven by logging in with the new phone and password through the
        // repository.
        assertTrue(canLogIn(phone, "Reg12345"))
    }

    /** Forgot password, then a new password typed twice; mismatched passwords are not sent. */
    @Test
    fun resetPassword() {
        val a = open(VerificationPhoneActivity::class.java)
        val b = a.mViewBinding
        b.etPhone.setText(mobile)
        b.etPicVerification.setText("x")
        b.tvGetVerification.performClick()
        waitUntil { toast() == "图形验证码错误" }
        b.etPicVerification.setText(captcha(a.mViewModel.uuid))
        b.tvGetVerification.performClick()
        waitUntil { backend.smsCode(mobile) != null }
        b.etVerification.setText(backend.smsCode(mobile))
        // The verification screen finishes and starts ReSetPwdActivity, and its intent is passed
        // on below so the reset screen gets its extras.
        b.btnNext.performClick()
        waitUntil { a.isFinishing }
        val r = open(ReSetPwdActivity::class.java, started())
        r.mViewBinding.etPwd1.setText("New12345")
        r.mViewBinding.etPwd2.setText("New12346")
        // tvError shows as soon as the two fields differ, before any submit.
        assertEquals(View.VISIBLE, r.mViewBinding.tvError.visibility)
        r.mViewBinding.btnSubmit.performClick()
        // Submitting mismatched passwords only shows the toast saying the two entries differ.
        waitUntil { toast() == "两次输入密码不一致" }
        r.mViewBinding.etPwd2.setText("New12345")
        r.mViewBinding.btnSubmit.performClick()
        waitUntil { r.isFinishing }
        assertTrue(canLogIn(mobile, "New12345"))
    }

    /**
     * A new WeChat account binds a phone and is logged in, then logs in by itself; Alipay
     * goes through the server's auth string. Without the privacy box ticked nothing is authorised.
     */
    @Test
    fun thirdPartyLogin() {
        // Installing com.tencent.mm makes WeChat appear installed to the package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm" })
        // The authorisation result is set before the click, so the WeChat login receives the open
        // id wx-open-1.
        JShareInterface.authorizeResult = AccessTokenInfo("wx-token", 7200, "", "wx-open-1", "")
        val a = open(LoginActivity::class.java)
        a.mViewBinding.ivWechat.performClick()
        // Without the privacy box ticked, the WeChat click only shows the agreement reminder
        // toast.
        waitUntil { toast() == "请先阅读并同意用户协议和隐私协议" }
        a.mViewBinding.cbPrivacy.isChecked = true
        a.mViewBinding.ivWechat.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = started()
        // An unbound WeChat account leads to a screen started with thirdType SDK_AUTH_WECHAT and
        // thirdId wx-open-1.
        assertEquals(LoginActivity.SDK_AUTH_WECHAT, intent.getIntExtra("thirdType", -1))
        assertEquals("wx-open-1", intent.getStringExtra("thirdId"))
        // The bind screen is built from that same intent, so it receives thirdType and thirdId.
        val t = open(Th3WithPhoneActivity::class.java, intent)
        val phone = "13900000013"
        t.mViewBinding.etPhone.setText(phone)
        t.mViewBinding.etPicVerification.setText(captcha(t.mViewModel.uuid))
        t.mViewBinding.tvGetVerification.performClick()
        waitUntil { backend.smsCode(phone) != null }
        t.mViewBinding.etVerification.setText(backend.smsCode(phone))
        t.mViewBinding.btnNext.performClick()
        // Binding the phone must finish both the bind screen and the login screen behind it.
        waitUntil { t.isFinishing && a.isFinishing }

        // Clearing the token again makes the next WeChat click a fresh login for the open id, now
        // bound, and it must finish the screen with no second bind.
        DataStoreUtil.tokenResBean.value = null
        val again = open(LoginActivity::class.java)
        again.mViewBinding.cbPrivacy.isChecked = true
        again.mViewBinding.ivWechat.performClick()
        waitUntil { again.isFinishing }

        // resultStatus 9000 with an auth_code in the result string; the intent started afterwards
        // must carry thirdType SDK_AUTH_ALI.
        AuthTask.result = mapOf("resultStatus" to "9000", "result" to "success=true&result_code=200&auth_code=ali-code-1")
        DataStoreUtil.tokenResBean.value = null
        val ali = open(LoginActivity::class.java)
        ali.mViewBinding.cbPrivacy.isChecked = true
        ali.mViewBinding.ivAlipay.performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity.SDK_AUTH_ALI, started().getIntExtra("thirdType", -1))
    }
}
