/*
 * Walks BusCodeActivity's fragment flow from the not-opened page to the ride QR code, the payment
 * order list, the e-CNY wallet round trip and the CCB bank way. Results are checked on screen and
 * against the backend through BusCodeRepository taken from Koin. on<F>() waits until container_bus
 * holds a resumed F, so each tap lands on the page the previous click navigated to. openRideCode
 * and enterInfo hold the steps that every opening way shares.
 */
package com.solridex.axbapp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import com.ccbsdk.api.CCBSDK
import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.ECardInfoBean
import com.solridex.axbapp.databinding.FragmentChooseBankBinding
import com.solridex.axbapp.ui.activity.SchemeBusinessActivity
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity
import com.solridex.axbapp.ui.activity.buscode.PayListActivity
import com.solridex.axbapp.ui.activity.buscode.fragment.CCBArgeementFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.ChooseBankFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.ChooseQRCodeTypeFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.EnterInfoFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.NotOpenedFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenCCBankFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenEAccountFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenE_RMBFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.OpenSuccessFragment
import com.solridex.axbapp.ui.activity.buscode.fragment.QRCodeFragment
import com.solridex.axbapp.ui.dialogs.TipDialogFragment
import com.solridex.axbapp.ui.repository.BusCodeRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ride QR code and its account opening, the payment order, the e-CNY wallet return. */
class RideCodeTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val busCode: BusCodeRepository get() = getKoin().get()

    /**
     * Blocks on ifEcityUser and casts to Success, so a failed response throws instead of returning
     * a card, and null data throws too.
     */
    private fun card(): ECardInfoBean = (runBlocking { busCode.ifEcityUser() } as HttpResponse.Success).data!!

    /**
     * F is reified so the `is F` check works at run time; requiring isResumed, not just presence,
     * keeps clicks off a fragment still being attached.
     */
    private inline fun <reified F : Fragment> BusCodeActivity.on(): F {
        waitUntil { supportFragmentManager.findFragmentById(R.id.container_bus).let { it is F && it.isResumed } }
        return supportFragmentManager.findFragmentById(R.id.container_bus) as F
    }

    /** A rider with no payment account opens the ride code from the home tab and picks a way to pay. */
    private fun openRideCode(way: FragmentChooseBankBinding.() -> View): BusCodeActivity {
        logIn("13900139000")
        val a = Robolectric.buildActivity(BusCodeActivity::class.java).setup().get()
        a.on<NotOpenedFragment>().mViewBinding.btnOpen.performClick()
        a.on<ChooseQRCodeTypeFragment>().mViewBinding.apply { cbSccm.performClick(); btnNext.performClick() }
        a.on<ChooseBankFragment>().mViewBinding.apply { way().performClick(); btnNext.performClick() }
        return a
    }

    /**
     * apply returns the EnterInfoFragment binding after the register tap.
     */
    private fun BusCodeActivity.enterInfo() = on<EnterInfoFragment>().mViewBinding.apply {
        tietName.setText("张三")
        tietIdNumber.setText("32040019900101123X")
        btnRegister.performClick()
    }

    @Test
    fun riderOpensAnEAccountSeesTheRideCodeAndGoesToThePaymentOrder() {
        val a = openRideCode { cbEAccount }
        a.on<OpenEAccountFragment>().mViewBinding.apply { cbPrivacy.performClick(); btnOpen.performClick() }
        a.enterInfo()
        // Backing out of the success page leads on to the QR code page.
        a.on<OpenSuccessFragment>().mViewBinding.ivBack.performClick()
        val qr = a.on<QRCodeFragment>().mViewBinding
        // The QR bitmap and the ad row load asynchronously; both must be present before reading
        // the page.
        waitUntil { qr.ivCityQR.drawable != null && qr.rlAd.visibility == View.VISIBLE }
        assertEquals("电子账户", qr.tvFirstAccount.text.toString())
        val code = qr.ivCityQR.drawable
        qr.tvRefresh.performClick()
        // Identity comparison (!==) counts any new drawable instance as a refreshed code, even if
        // its pixels match.
        waitUntil { qr.ivCityQR.drawable !== code }
        qr.btnGoNoPayOrder.performClick()
        assertEquals(PayListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun dragInThePaymentOrderKeepsTheNewOrder() {
        logIn("13800138000")
        val a = Robolectric.buildActivity(PayListActivity::class.java).setup().get()
        val list = a.mViewBinding.rvBody
        // Waits until rows 0 to 2 are bound, since the drag below needs view holders for the first
        // and last rows.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        // the drag as ItemTouchHelper reports it: the last row over the first, then let go
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(a.touchHelper) as ItemTouchHelper.Callback
        drag.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(0)!!)
        drag.clearView(list, list.findViewHolderForAdapterPosition(0)!!)
        // The new order is saved asynchronously, so this polls the backend; moving the last row
        // over the first yields the sort 3, 1, 2.
        waitUntil { (runBlocking { busCode.queryPayUnionBankSort() } as HttpResponse.Success).data!!.map { it.type } == listOf("3", "1", "2") }
    }

    @Test
    fun walletEntryOpensTheECnyWalletAndComesBackThroughTheReturnLink() {
        logIn("13800138000")
        // Registers an activity for ACTION_VIEW on the dcep scheme, so the app's wallet intent
        // resolves to something.
        val wallet = ComponentName("cn.wallet", "cn.wallet.Open")
        shadowOf(app.packageManager).addActivityIfNotPresent(wallet)
        shadowOf(app.packageManager).addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("dcep") })
        // a wallet entry of the web pages (CcbAccountAction, FigureAccountAction, NewsFragment)
        val a = Robolectric.buildActivity(BusCodeActivity::class.java, Intent(app, BusCodeActivity::class.java)
            .putExtra("openTagFirst", "3").putExtra("from", BusCodeActivity.BusCodeEnterType.myPurse)).setup().get()
        // openTagFirst "3" with the myPurse entry lands directly on the e-CNY opening page.
        val page = a.on<OpenE_RMBFragment>()
        page.mViewBinding.apply { cbPrivacy.performClick(); btnOpen.performClick() }
        waitUntil { page.childFragmentManager.findFragmentByTag("tip") != null }
        (page.childFragmentManager.findFragmentByTag("tip") as TipDialogFragment).mViewBinding.btnConfirm.performClick()
        var open: Intent? = null
        // Polls until the activity has started something for a result, capturing that intent
        // through also.
        waitUntil { shadowOf(a).nextStartedActivityForResult?.intent?.also { open = it } != null }
        // The wallet intent's data carries the app's own return link as the returnUrl query
        // parameter.
        val back = Uri.parse(open!!.data!!.getQueryParameter("returnUrl"))
        // Resolving the return link to SchemeBusinessActivity justifies launching that activity
        // with it next, just as the wallet's return would.
        assertTrue(Intent(Intent.ACTION_VIEW, back).resolveActivity(app.packageManager).className.endsWith("SchemeBusinessActivity"))
        Robolectric.buildActivity(SchemeBusinessActivity::class.java, Intent(Intent.ACTION_VIEW, back)).setup()
        a.on<OpenSuccessFragment>().mViewBinding.ivBack.performClick()
        // Entered from myPurse, backing out of the success page finishes the activity instead of
        // showing the QR code.
        assertTrue(a.isFinishing)
        // The backend now reports both ccbSbTag and qrTag as "1".
        assertEquals("1" to "1", card().let { it.ccbSbTag to it.qrTag })
    }

    @Test
    fun ccbWayOpensTheBankWalletAfterTheAgreementIsRead() {
        // Sets CCBSDK.result before the flow starts, so the bank step reads this JSON when it
        // runs.
        CCBSDK.result = """{"Acc_SN":"1","Digt_Acc_Ar_ID":"DA0001","Prtn_Chnl_ID":"","Prtn_Mbsh_ID":""}"""
        val a = openRideCode { cbCcb }
        a.on<OpenCCBankFragment>().mViewBinding.rbAgreement.performClick()
        // Waits for the agreement page to be resumed before advancing the clock, so the delay runs
        // on that page.
        a.on<CCBArgeementFragment>()
        // The read button is tapped only after 11 seconds of main looper time have passed on the
        // agreement page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        a.on<CCBArgeementFragment>().mViewBinding.btnReaded.performClick()
        a.on<OpenCCBankFragment>().mViewBinding.btnOpen.performClick()
        a.enterInfo()
        // the success page only once the e-card is open on the bank account
        a.on<OpenSuccessFragment>()
        // The bank-account tag must read "1" once the e-card is open.
        assertEquals("1", card().ccbTag)
    }
}
