/*
 * Checks under Robolectric that each layout in a fixed map inflates through DataBindingUtil into
 * the expected generated binding class, and that the binding's view fields and nested include
 * bindings are all set. The single test walks the map, inflates every layout with one themed
 * inflater, checks the binding's class, and then hands the binding to a recursive reflection check
 * over its public instance fields. The global Koin context is stopped after each test, so none is
 * left running into the next one.
 */
package com.solridex.axbapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.com.cylalix.libtysdk.databinding.TyLayoutDialogProgressBinding
import com.solridex.axbapp.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import cn.com.cylalix.libtysdk.R as TyR

/** Each mapped layout inflates through DataBindingUtil into its binding, with every view and include found. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Maps each layout resource id to the binding class DataBindingUtil must produce for it. A new
     * data binding layout is covered only once its pair is added here. mapOf keeps the last value
     * for a repeated key, so a layout listed twice is checked just once, against its later class.
     * The last entry takes its id from the SDK's R, imported as TyR, so a library layout is
     * checked the same way as the app's own.
     */
    private val layouts = mapOf<Int, Class<out ViewDataBinding>>(
        R.layout.activity_aboutus to ActivityAboutusBinding::class.java,
        R.layout.activity_accountbinding to ActivityAccountbindingBinding::class.java,
        R.layout.activity_accountsetting to ActivityAccountsettingBinding::class.java,
        R.layout.activity_agreement_browser to ActivityAgreementBrowserBinding::class.java,
        R.layout.activity_area to ActivityAreaBinding::class.java,
        R.layout.activity_bindphone to ActivityBindphoneBinding::class.java,
        R.layout.activity_browser to ActivityBrowserBinding::class.java,
        R.layout.activity_bus_code to ActivityBusCodeBinding::class.java,
        R.layout.activity_care_model to ActivityCareModelBinding::class.java,
        R.layout.activity_editloginpwd to ActivityEditloginpwdBinding::class.java,
        R.layout.activity_feedback to ActivityFeedbackBinding::class.java,
        R.layout.activity_loading to ActivityLoadingBinding::class.java,
        R.layout.activity_login to ActivityLoginBinding::class.java,
        R.layout.activity_login_phone to ActivityLoginPhoneBinding::class.java,
        R.layout.activity_main to ActivityMainBinding::class.java,
        R.layout.activity_message_center to ActivityMessageCenterBinding::class.java,
        R.layout.activity_nickname to ActivityNicknameBinding::class.java,
        R.layout.activity_pay_list to ActivityPayListBinding::class.java,
        R.layout.activity_register to ActivityRegisterBinding::class.java,
        R.layout.activity_resetpwd to ActivityResetpwdBinding::class.java,
        R.layout.activity_richtext_browser to ActivityRichtextBrowserBinding::class.java,
        R.layout.activity_scan to ActivityScanBinding::class.java,
        R.layout.activity_setting to ActivitySettingBinding::class.java,
        R.layout.activity_th3_with_phone to ActivityTh3WithPhoneBinding::class.java,
        R.layout.activity_verificationphone to ActivityVerificationphoneBinding::class.java,
        R.layout.dialog_clock to DialogClockBinding::class.java, R.layout.dialog_config to DialogConfigBinding::class.java,
        R.layout.dialog_float_adv to DialogFloatAdvBinding::class.java,
        R.layout.dialog_lifeauthorization to DialogLifeauthorizationBinding::class.java,
        R.layout.dialog_log_out to DialogLogOutBinding::class.java,
        R.layout.dialog_open_c_c_b to DialogOpenCCBBinding::class.java,
        R.layout.dialog_privacy_policy to DialogPrivacyPolicyBinding::class.java,
        R.layout.dialog_share to DialogShareBinding::class.java,
        R.layout.dialog_share_app_channel to DialogShareAppChannelBinding::class.java,
        R.layout.dialog_tip to DialogTipBinding::class.java, R.layout.dialog_version to DialogVersionBinding::class.java,
        R.layout.dialog_versiondownload to DialogVersiondownloadBinding::class.java,
        R.layout.fragment_agreement to FragmentAgreementBinding::class.java,
        R.layout.fragment_choose_bank to FragmentChooseBankBinding::class.java,
        R.layout.fragment_choose_q_r_code_type to FragmentChooseQRCodeTypeBinding::class.java,
        R.layout.fragment_commonlyusedroutes to FragmentCommonlyusedroutesBinding::class.java,
        R.layout.fragment_e_agreement to FragmentEAgreementBinding::class.java,
        R.layout.fragment_enter_info to FragmentEnterInfoBinding::class.java,
        R.layout.fragment_home to FragmentHomeBinding::class.java, R.layout.fragment_me to FragmentMeBinding::class.java,
        R.layout.fragment_myroutes to FragmentMyroutesBinding::class.java,
        R.layout.fragment_nearbystations to FragmentNearbystationsBinding::class.java,
        R.layout.fragment_news to FragmentNewsBinding::class.java,
        R.layout.fragment_not_opened to FragmentNotOpenedBinding::class.java,
        R.layout.fragment_open_c_c_b_fail to FragmentOpenCCBFailBinding::class.java,
        R.layout.fragment_open_c_c_bank to FragmentOpenCCBankBinding::class.java,
        R.layout.fragment_open_e_account to FragmentOpenEAccountBinding::class.java,
        R.layout.fragment_open_e_r_m_b to FragmentOpenERMBBinding::class.java,
        R.layout.fragment_open_success to FragmentOpenSuccessBinding::class.java,
        R.layout.fragment_q_r_code to FragmentQRCodeBinding::class.java,
        R.layout.fragment_route_planning to FragmentRoutePlanningBinding::class.java,
        R.layout.item_feedback_img to ItemFeedbackImgBinding::class.java,
        R.layout.item_main_info to ItemMainInfoBinding::class.java,
        R.layout.layout_feedback_suggest to LayoutFeedbackSuggestBinding::class.java,
        R.layout.layout_home_float_care_model to LayoutHomeFloatCareModelBinding::class.java,
        R.layout.layout_home_hot to LayoutHomeHotBinding::class.java,
        R.layout.layout_home_hot_four to LayoutHomeHotFourBinding::class.java,
        R.layout.layout_home_hot_one to LayoutHomeHotOneBinding::class.java,
        R.layout.layout_home_hot_six to LayoutHomeHotSixBinding::class.java,
        R.layout.layout_home_hot_two to LayoutHomeHotTwoBinding::class.java,
        R.layout.layout_homead to LayoutHomeadBinding::class.java,
        R.layout.layout_homemainlist to LayoutHomemainlistBinding::class.java,
        R.layout.layout_homemidlist to LayoutHomemidlistBinding::class.java,
        R.layout.layout_homesublist to LayoutHomesublistBinding::class.java,
        R.layout.layout_hometip to LayoutHometipBinding::class.java,
        R.layout.layout_hometop to LayoutHometopBinding::class.java,
        R.layout.layout_hometopbanner to LayoutHometopbannerBinding::class.java,
        R.layout.layout_hot to LayoutHotBinding::class.java, R.layout.layout_info_news to LayoutInfoNewsBinding::class.java,
        R.layout.layout_message_center to LayoutMessageCenterBinding::class.java,
        R.layout.layout_metop to LayoutMetopBinding::class.java,
        R.layout.layout_myroutes_line to LayoutMyroutesLineBinding::class.java,
        R.layout.layout_nearbystations to LayoutNearbystationsBinding::class.java,
        R.layout.layout_pay_sort to LayoutPaySortBinding::class.java,
        R.layout.layout_travel_far_away to LayoutTravelFarAwayBinding::class.java,
        TyR.layout.ty_layout_dialog_progress to TyLayoutDialogProgressBinding::class.java
    )

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun stop() = stopKoin()

    /**
     * One test covers every layout, so the first failing layout stops the loop and hides any later
     * failures until it passes.
     */
    @Test
    fun everyLayoutBindsAllItsViews() {
        // Inflation resolves theme attributes against this context, so views that read them get
        // AppTheme's values, not whatever the bare application context carries.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        layouts.forEach { (layout, type) ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // isInstance is false for null, so a layout that yields no binding, or the wrong one,
            // fails here with the binding's simple name as the message.
            assertTrue(type.simpleName, type.isInstance(binding))
            // The binding's simple name starts the dotted path that names any field found missing.
            assertFound(type.simpleName, binding)
        }
    }

    /**
     * Checks one binding and recurses into the bindings of its includes. name grows by one field
     * per level, as in Outer.include.child.
     */
    private fun assertFound(name: String, binding: ViewDataBinding) {
        // Class.fields lists public fields, including inherited ones. Static fields are skipped
        // because they belong to the class, not to this inflated instance.
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            // Each field is read whatever its type, because the value is needed both for the null
            // check and for the recursion below.
            val value = it.get(binding)
            // Only fields typed as a View or a binding must be set. Fields of any other type may
            // be null without failing.
            if (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) {
                // On failure, the message is the full path to the unset field.
                assertNotNull("$name.${it.name}", value)
            }
            // An include yields a nested binding; its own fields are checked under the extended
            // path. The recursion ends because include nesting forms a finite tree.
            if (value is ViewDataBinding) assertFound("$name.${it.name}", value)
        }
    }
}
