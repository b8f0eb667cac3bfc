/*
 * Finds the binding class for each of this package's 80 data-bound layouts from a layout resource
 * id and the root view's tag. It also reports the names of the BR variable indexes and the other
 * binder mappers it relies on. A static table first turns an R.layout id into an internal number
 * from 1 to 80, and getDataBinder switches on that number. It builds the matching binding only
 * when the root view's tag is exactly the one string accepted for that layout. getLayoutId goes
 * the other way, from such a tag back to the R.layout id, and convertBrIdToString turns a BR index
 * into its variable name. All tables are static, filled once in static initializers and only read
 * after that; a result of null or 0 means the layout, tag or index is not one of this mapper's.
 */
package com.solridex.axbapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solridex.axbapp.databinding.ActivityAboutusBindingImpl;
import com.solridex.axbapp.databinding.ActivityAccountbindingBindingImpl;
import com.solridex.axbapp.databinding.ActivityAccountsettingBindingImpl;
import com.solridex.axbapp.databinding.ActivityAgreementBrowserBindingImpl;
import com.solridex.axbapp.databinding.ActivityAreaBindingImpl;
import com.solridex.axbapp.databinding.ActivityBindphoneBindingImpl;
import com.solridex.axbapp.databinding.ActivityBrowserBindingImpl;
import com.solridex.axbapp.databinding.ActivityBusCodeBindingImpl;
import com.solridex.axbapp.databinding.ActivityCareModelBindingImpl;
import com.solridex.axbapp.databinding.ActivityEditloginpwdBindingImpl;
import com.solridex.axbapp.databinding.ActivityFeedbackBindingImpl;
import com.solridex.axbapp.databinding.ActivityLoadingBindingImpl;
import com.solridex.axbapp.databinding.ActivityLoginBindingImpl;
import com.solridex.axbapp.databinding.ActivityLoginPhoneBindingImpl;
import com.solridex.axbapp.databinding.ActivityMainBindingImpl;
import com.solridex.axbapp.databinding.ActivityMessageCenterBindingImpl;
import com.solridex.axbapp.databinding.ActivityNicknameBindingImpl;
import com.solridex.axbapp.databinding.ActivityPayListBindingImpl;
import com.solridex.axbapp.databinding.ActivityRegisterBindingImpl;
import com.solridex.axbapp.databinding.ActivityResetpwdBindingImpl;
import com.solridex.axbapp.databinding.ActivityRichtextBrowserBindingImpl;
import com.solridex.axbapp.databinding.ActivityScanBindingImpl;
import com.solridex.axbapp.databinding.ActivitySettingBindingImpl;
import com.solridex.axbapp.databinding.ActivityTh3WithPhoneBindingImpl;
import com.solridex.axbapp.databinding.ActivityVerificationphoneBindingImpl;
import com.solridex.axbapp.databinding.DialogClockBindingImpl;
import com.solridex.axbapp.databinding.DialogConfigBindingImpl;
import com.solridex.axbapp.databinding.DialogFloatAdvBindingImpl;
import com.solridex.axbapp.databinding.DialogLifeauthorizationBindingImpl;
import com.solridex.axbapp.databinding.DialogLogOutBindingImpl;
import com.solridex.axbapp.databinding.DialogOpenCCBBindingImpl;
import com.solridex.axbapp.databinding.DialogPrivacyPolicyBindingImpl;
import com.solridex.axbapp.databinding.DialogShareAppChannelBindingImpl;
import com.solridex.axbapp.databinding.DialogShareBindingImpl;
import com.solridex.axbapp.databinding.DialogTipBindingImpl;
import com.solridex.axbapp.databinding.DialogVersionBindingImpl;
import com.solridex.axbapp.databinding.DialogVersiondownloadBindingImpl;
import com.solridex.axbapp.databinding.FragmentAgreementBindingImpl;
import com.solridex.axbapp.databinding.FragmentChooseBankBindingImpl;
import com.solridex.axbapp.databinding.FragmentChooseQRCodeTypeBindingImpl;
import com.solridex.axbapp.databinding.FragmentCommonlyusedroutesBindingImpl;
import com.solridex.axbapp.databinding.FragmentEAgreementBindingImpl;
import com.solridex.axbapp.databinding.FragmentEnterInfoBindingImpl;
import com.solridex.axbapp.databinding.FragmentHomeBindingImpl;
import com.solridex.axbapp.databinding.FragmentMeBindingImpl;
import com.solridex.axbapp.databinding.FragmentMyroutesBindingImpl;
import com.solridex.axbapp.databinding.FragmentNearbystationsBindingImpl;
import com.solridex.axbapp.databinding.FragmentNewsBindingImpl;
import com.solridex.axbapp.databinding.FragmentNotOpenedBindingImpl;
import com.solridex.axbapp.databinding.FragmentOpenCCBFailBindingImpl;
import com.solridex.axbapp.databinding.FragmentOpenCCBankBindingImpl;
import com.solridex.axbapp.databinding.FragmentOpenEAccountBindingImpl;
import com.solridex.axbapp.databinding.FragmentOpenERMBBindingImpl;
import com.solridex.axbapp.databinding.FragmentOpenSuccessBindingImpl;
import com.solridex.axbapp.databinding.FragmentQRCodeBindingImpl;
import com.solridex.axbapp.databinding.FragmentRoutePlanningBindingImpl;
import com.solridex.axbapp.databinding.ItemFeedbackImgBindingImpl;
import com.solridex.axbapp.databinding.ItemMainInfoBindingImpl;
import com.solridex.axbapp.databinding.LayoutFeedbackSuggestBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeFloatCareModelBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeHotBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeHotFourBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeHotOneBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeHotSixBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeHotTwoBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomeadBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomemainlistBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomemidlistBindingImpl;
import com.solridex.axbapp.databinding.LayoutHomesublistBindingImpl;
import com.solridex.axbapp.databinding.LayoutHometipBindingImpl;
import com.solridex.axbapp.databinding.LayoutHometopBindingImpl;
import com.solridex.axbapp.databinding.LayoutHometopbannerBindingImpl;
import com.solridex.axbapp.databinding.LayoutHotBindingImpl;
import com.solridex.axbapp.databinding.LayoutInfoNewsBindingImpl;
import com.solridex.axbapp.databinding.LayoutMessageCenterBindingImpl;
import com.solridex.axbapp.databinding.LayoutMetopBindingImpl;
import com.solridex.axbapp.databinding.LayoutMyroutesLineBindingImpl;
import com.solridex.axbapp.databinding.LayoutNearbystationsBindingImpl;
import com.solridex.axbapp.databinding.LayoutPaySortBindingImpl;
import com.solridex.axbapp.databinding.LayoutTravelFarAwayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table is static, so any number of instances behave exactly
 * alike. It overrides DataBinderMapper's lookups for layout ids, tags, BR indexes and dependent
 * mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not registered". A layout numbered 0 could never reach its case. The
   * values only need to be distinct and positive. Here they follow the sorted order of the
   * resource names and run without gaps up to 80.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBINDING = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 3;

  private static final int LAYOUT_ACTIVITYAGREEMENTBROWSER = 4;

  private static final int LAYOUT_ACTIVITYAREA = 5;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYBROWSER = 7;

  private static final int LAYOUT_ACTIVITYBUSCODE = 8;

  private static final int LAYOUT_ACTIVITYCAREMODEL = 9;

  private static final int LAYOUT_ACTIVITYEDITLOGINPWD = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYLOADING = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 16;

  private static final int LAYOUT_ACTIVITYNICKNAME = 17;

  private static final int LAYOUT_ACTIVITYPAYLIST = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYRESETPWD = 20;

  private static final int LAYOUT_ACTIVITYRICHTEXTBROWSER = 21;

  private static final int LAYOUT_ACTIVITYSCAN = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYTH3WITHPHONE = 24;

  private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 25;

  /**
   * Dialog layouts carry on straight after the last activity layout, at 26. Nothing reads these
   * numbers except the lookup table and the switch, so only their uniqueness matters.
   */
  private static final int LAYOUT_DIALOGCLOCK = 26;

  private static final int LAYOUT_DIALOGCONFIG = 27;

  private static final int LAYOUT_DIALOGFLOATADV = 28;

  private static final int LAYOUT_DIALOGLIFEAUTHORIZATION = 29;

  private static final int LAYOUT_DIALOGLOGOUT = 30;

  private static final int LAYOUT_DIALOGOPENCCB = 31;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 32;

  /**
   * dialog_share sorts before dialog_share_app_channel because it is a prefix of it, so it gets 33
   * and the longer name gets 34.
   */
  private static final int LAYOUT_DIALOGSHARE = 33;

  private static final int LAYOUT_DIALOGSHAREAPPCHANNEL = 34;

  private static final int LAYOUT_DIALOGTIP = 35;

  private static final int LAYOUT_DIALOGVERSION = 36;

  private static final int LAYOUT_DIALOGVERSIONDOWNLOAD = 37;

  /**
   * Fragment layouts take 38 to 56, in the same sorted order of resource names.
   */
  private static final int LAYOUT_FRAGMENTAGREEMENT = 38;

  private static final int LAYOUT_FRAGMENTCHOOSEBANK = 39;

  private static final int LAYOUT_FRAGMENTCHOOSEQRCODETYPE = 40;

  private static final int LAYOUT_FRAGMENTCOMMONLYUSEDROUTES = 41;

  private static final int LAYOUT_FRAGMENTEAGREEMENT = 42;

  private static final int LAYOUT_FRAGMENTENTERINFO = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTME = 45;

  private static final int LAYOUT_FRAGMENTMYROUTES = 46;

  private static final int LAYOUT_FRAGMENTNEARBYSTATIONS = 47;

  private static final int LAYOUT_FRAGMENTNEWS = 48;

  private static final int LAYOUT_FRAGMENTNOTOPENED = 49;

  /**
   * This constant is 51 while the next one is 50. Sorted by resource name,
   * fragment_open_c_c_b_fail comes before fragment_open_c_c_bank, because '_' sorts before 'a' at
   * the point where the two names first differ. Both the static block and the switch pair each
   * number with the right layout, and lookups compare values only, so the order of declaration has
   * no effect.
   */
  private static final int LAYOUT_FRAGMENTOPENCCBANK = 51;

  private static final int LAYOUT_FRAGMENTOPENCCBFAIL = 50;

  private static final int LAYOUT_FRAGMENTOPENEACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTOPENERMB = 53;

  private static final int LAYOUT_FRAGMENTOPENSUCCESS = 54;

  private static final int LAYOUT_FRAGMENTQRCODE = 55;

  private static final int LAYOUT_FRAGMENTROUTEPLANNING = 56;

  /**
   * The two item layouts, 57 and 58, go through exactly the same path as screens and dialogs.
   */
  private static final int LAYOUT_ITEMFEEDBACKIMG = 57;

  private static final int LAYOUT_ITEMMAININFO = 58;

  /**
   * From 59 to 80 the resource names themselves start with layout_, which is why the constant
   * names repeat LAYOUT_LAYOUT.
   */
  private static final int LAYOUT_LAYOUTFEEDBACKSUGGEST = 59;

  private static final int LAYOUT_LAYOUTHOMEFLOATCAREMODEL = 60;

  private static final int LAYOUT_LAYOUTHOMEHOT = 61;

  private static final int LAYOUT_LAYOUTHOMEHOTFOUR = 62;

  private static final int LAYOUT_LAYOUTHOMEHOTONE = 63;

  private static final int LAYOUT_LAYOUTHOMEHOTSIX = 64;

  private static final int LAYOUT_LAYOUTHOMEHOTTWO = 65;

  private static final int LAYOUT_LAYOUTHOMEAD = 66;

  private static final int LAYOUT_LAYOUTHOMEMAINLIST = 67;

  private static final int LAYOUT_LAYOUTHOMEMIDLIST = 68;

  private static final int LAYOUT_LAYOUTHOMESUBLIST = 69;

  private static final int LAYOUT_LAYOUTHOMETIP = 70;

  private static final int LAYOUT_LAYOUTHOMETOP = 71;

  private static final int LAYOUT_LAYOUTHOMETOPBANNER = 72;

  private static final int LAYOUT_LAYOUTHOT = 73;

  private static final int LAYOUT_LAYOUTINFONEWS = 74;

  private static final int LAYOUT_LAYOUTMESSAGECENTER = 75;

  private static final int LAYOUT_LAYOUTMETOP = 76;

  private static final int LAYOUT_LAYOUTMYROUTESLINE = 77;

  private static final int LAYOUT_LAYOUTNEARBYSTATIONS = 78;

  private static final int LAYOUT_LAYOUTPAYSORT = 79;

  /**
   * 80 is the highest number and equals the count of registered layouts, the size used to presize
   * both lookup tables.
   */
  private static final int LAYOUT_LAYOUTTRAVELFARAWAY = 80;

  /**
   * Maps each R.layout resource id to its internal number. Resource ids are large, scattered ints,
   * so a SparseIntArray keyed on them avoids boxing and finds keys by binary search. Capacity 80
   * covers exactly the entries put below, so the arrays do not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. For example, R.layout.activity_main is stored with 15 and
    // R.layout.layout_travel_far_away with 80. If a put were missing, get would return 0 for that
    // layout, and getDataBinder would return null even though a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountbinding, LAYOUT_ACTIVITYACCOUNTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accountsetting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement_browser, LAYOUT_ACTIVITYAGREEMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindphone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_code, LAYOUT_ACTIVITYBUSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_care_model, LAYOUT_ACTIVITYCAREMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editloginpwd, LAYOUT_ACTIVITYEDITLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_list, LAYOUT_ACTIVITYPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resetpwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_richtext_browser, LAYOUT_ACTIVITYRICHTEXTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_th3_with_phone, LAYOUT_ACTIVITYTH3WITHPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verificationphone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
    // The dialog entries use resource names such as dialog_open_c_c_b, with an underscore between
    // single letters. The same underscored spelling has to appear in that layout's tag string in
    // getDataBinder and in the reverse map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock, LAYOUT_DIALOGCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config, LAYOUT_DIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_float_adv, LAYOUT_DIALOGFLOATADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lifeauthorization, LAYOUT_DIALOGLIFEAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_out, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_c_c_b, LAYOUT_DIALOGOPENCCB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_app_channel, LAYOUT_DIALOGSHAREAPPCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_versiondownload, LAYOUT_DIALOGVERSIONDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_bank, LAYOUT_FRAGMENTCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_q_r_code_type, LAYOUT_FRAGMENTCHOOSEQRCODETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commonlyusedroutes, LAYOUT_FRAGMENTCOMMONLYUSEDROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_agreement, LAYOUT_FRAGMENTEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_info, LAYOUT_FRAGMENTENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myroutes, LAYOUT_FRAGMENTMYROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearbystations, LAYOUT_FRAGMENTNEARBYSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_opened, LAYOUT_FRAGMENTNOTOPENED);
    // fail is registered as 50 and bank as 51, which matches the numbers in the constants even
    // though their declarations appear in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_c_c_b_fail, LAYOUT_FRAGMENTOPENCCBFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_c_c_bank, LAYOUT_FRAGMENTOPENCCBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_e_account, LAYOUT_FRAGMENTOPENEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_e_r_m_b, LAYOUT_FRAGMENTOPENERMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_success, LAYOUT_FRAGMENTOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_q_r_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_planning, LAYOUT_FRAGMENTROUTEPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_info, LAYOUT_ITEMMAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_suggest, LAYOUT_LAYOUTFEEDBACKSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_float_care_model, LAYOUT_LAYOUTHOMEFLOATCAREMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot, LAYOUT_LAYOUTHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_four, LAYOUT_LAYOUTHOMEHOTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_one, LAYOUT_LAYOUTHOMEHOTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_six, LAYOUT_LAYOUTHOMEHOTSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_hot_two, LAYOUT_LAYOUTHOMEHOTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homead, LAYOUT_LAYOUTHOMEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homemainlist, LAYOUT_LAYOUTHOMEMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homemidlist, LAYOUT_LAYOUTHOMEMIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homesublist, LAYOUT_LAYOUTHOMESUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hometip, LAYOUT_LAYOUTHOMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hometop, LAYOUT_LAYOUTHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hometopbanner, LAYOUT_LAYOUTHOMETOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot, LAYOUT_LAYOUTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_news, LAYOUT_LAYOUTINFONEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_center, LAYOUT_LAYOUTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_metop, LAYOUT_LAYOUTMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myroutes_line, LAYOUT_LAYOUTMYROUTESLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nearbystations, LAYOUT_LAYOUTNEARBYSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_sort, LAYOUT_LAYOUTPAYSORT);
    // The last entry brings the table to 80 keys, one for each internal number from 1 to 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_far_away, LAYOUT_LAYOUTTRAVELFARAWAY);
  }

  /**
   * Builds the binding for an inflated layout whose root is view. First the R.layout id is turned
   * into an internal number. A value of 0 means the layout is not registered here, and the method
   * returns null without reading the tag. For a registered layout the root view must carry a tag
   * equal to that layout's single accepted string. Otherwise an exception is thrown instead of
   * returning a binding of the wrong class. component is passed unchanged to the binding's
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId has no entry, for instance a layout that is not
    // in the table above. Internal numbers start at 1, so 0 can only mean not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: the id of activity_main gives 15 and takes this branch. An unregistered id gives 0
    // and skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared with String.equals in every case. A tag that is not
      // a String, or is a String of any other text, fails that comparison and reaches the case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A missing tag is checked before the switch, so every registered layout reports it the same
      // way, as a RuntimeException, rather than with its own invalid-tag message. With null the
      // equals calls below would only be false.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the resource name, then "_0". Each case
      // either returns the binding or throws, so no case falls through to the next. There is no
      // default branch, but every value from 1 to 80 that the lookup can give has a case.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_aboutus gives 1, the tag "layout/activity_aboutus_0" matches,
        // and an ActivityAboutusBindingImpl is built around view. A tag of
        // "layout/activity_aboutus_1" throws instead.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          // The message names the layout and adds the received tag through string concatenation,
          // which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBINDING: {
          if ("layout/activity_accountbinding_0".equals(tag)) {
            return new ActivityAccountbindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accountbinding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          if ("layout/activity_accountsetting_0".equals(tag)) {
            return new ActivityAccountsettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accountsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENTBROWSER: {
          if ("layout/activity_agreement_browser_0".equals(tag)) {
            return new ActivityAgreementBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bindphone_0".equals(tag)) {
            return new ActivityBindphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSER: {
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSCODE: {
          if ("layout/activity_bus_code_0".equals(tag)) {
            return new ActivityBusCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREMODEL: {
          if ("layout/activity_care_model_0".equals(tag)) {
            return new ActivityCareModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_care_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLOGINPWD: {
          if ("layout/activity_editloginpwd_0".equals(tag)) {
            return new ActivityEditloginpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editloginpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADING: {
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_login_phone is a separate layout from activity_login, with its own number, 14,
        // and its own tag. equals compares whole strings, so a view tagged for one is never
        // accepted by the other's case.
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        // Only the layout id chooses the case; the tag just confirms it. A root tagged
        // "layout/fragment_home_0" but passed with activity_main's id reaches this case and
        // throws. It is not sent on to the fragment_home case.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nickname_0".equals(tag)) {
            return new ActivityNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYLIST: {
          if ("layout/activity_pay_list_0".equals(tag)) {
            return new ActivityPayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_resetpwd_0".equals(tag)) {
            return new ActivityResetpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHTEXTBROWSER: {
          if ("layout/activity_richtext_browser_0".equals(tag)) {
            return new ActivityRichtextBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_richtext_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The tag and the class name both follow the resource name activity_th3_with_phone.
        // Renaming the resource therefore means changing together the constant, the lookup put,
        // this tag string, the binding class and the entry in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYTH3WITHPHONE: {
          if ("layout/activity_th3_with_phone_0".equals(tag)) {
            return new ActivityTh3WithPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_th3_with_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
          if ("layout/activity_verificationphone_0".equals(tag)) {
            return new ActivityVerificationphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verificationphone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCK: {
          if ("layout/dialog_clock_0".equals(tag)) {
            return new DialogClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIG: {
          if ("layout/dialog_config_0".equals(tag)) {
            return new DialogConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATADV: {
          if ("layout/dialog_float_adv_0".equals(tag)) {
            return new DialogFloatAdvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_adv is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIFEAUTHORIZATION: {
          if ("layout/dialog_lifeauthorization_0".equals(tag)) {
            return new DialogLifeauthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lifeauthorization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_log_out_0".equals(tag)) {
            return new DialogLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_out is invalid. Received: " + tag);
        }
        // The tag keeps every underscore, as in dialog_open_c_c_b_0, while the class name joins
        // the letters into DialogOpenCCBBindingImpl. Only the tag form is compared.
        case  LAYOUT_DIALOGOPENCCB: {
          if ("layout/dialog_open_c_c_b_0".equals(tag)) {
            return new DialogOpenCCBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_c_c_b is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYPOLICY: {
          if ("layout/dialog_privacy_policy_0".equals(tag)) {
            return new DialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
        }
        // A view tagged for dialog_share_app_channel has a tag that starts the same way as this
        // one. It still throws here, because equals needs the whole string to match.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREAPPCHANNEL: {
          if ("layout/dialog_share_app_channel_0".equals(tag)) {
            return new DialogShareAppChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_app_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSION: {
          if ("layout/dialog_version_0".equals(tag)) {
            return new DialogVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSIONDOWNLOAD: {
          if ("layout/dialog_versiondownload_0".equals(tag)) {
            return new DialogVersiondownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_versiondownload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEBANK: {
          if ("layout/fragment_choose_bank_0".equals(tag)) {
            return new FragmentChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEQRCODETYPE: {
          if ("layout/fragment_choose_q_r_code_type_0".equals(tag)) {
            return new FragmentChooseQRCodeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_q_r_code_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLYUSEDROUTES: {
          if ("layout/fragment_commonlyusedroutes_0".equals(tag)) {
            return new FragmentCommonlyusedroutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commonlyusedroutes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEAGREEMENT: {
          if ("layout/fragment_e_agreement_0".equals(tag)) {
            return new FragmentEAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERINFO: {
          if ("layout/fragment_enter_info_0".equals(tag)) {
            return new FragmentEnterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYROUTES: {
          if ("layout/fragment_myroutes_0".equals(tag)) {
            return new FragmentMyroutesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myroutes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBYSTATIONS: {
          if ("layout/fragment_nearbystations_0".equals(tag)) {
            return new FragmentNearbystationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearbystations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTOPENED: {
          if ("layout/fragment_not_opened_0".equals(tag)) {
            return new FragmentNotOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_opened is invalid. Received: " + tag);
        }
        // The cases run in value order, 50 then 51. A switch picks its case by value, so
        // reordering the cases would not change which one runs.
        case  LAYOUT_FRAGMENTOPENCCBFAIL: {
          if ("layout/fragment_open_c_c_b_fail_0".equals(tag)) {
            return new FragmentOpenCCBFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_c_c_b_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCCBANK: {
          if ("layout/fragment_open_c_c_bank_0".equals(tag)) {
            return new FragmentOpenCCBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_c_c_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENEACCOUNT: {
          if ("layout/fragment_open_e_account_0".equals(tag)) {
            return new FragmentOpenEAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_e_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENERMB: {
          if ("layout/fragment_open_e_r_m_b_0".equals(tag)) {
            return new FragmentOpenERMBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_e_r_m_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENSUCCESS: {
          if ("layout/fragment_open_success_0".equals(tag)) {
            return new FragmentOpenSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_q_r_code_0".equals(tag)) {
            return new FragmentQRCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_q_r_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTEPLANNING: {
          if ("layout/fragment_route_planning_0".equals(tag)) {
            return new FragmentRoutePlanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route_planning is invalid. Received: " + tag);
        }
        // Row layouts are treated no differently from screens. The mapper tells layouts apart only
        // by internal number and tag.
        case  LAYOUT_ITEMFEEDBACKIMG: {
          if ("layout/item_feedback_img_0".equals(tag)) {
            return new ItemFeedbackImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAININFO: {
          if ("layout/item_main_info_0".equals(tag)) {
            return new ItemMainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_info is invalid. Received: " + tag);
        }
        // Here the tag is the fixed "layout/" prefix followed by a resource name that itself
        // begins with layout_, so "layout" appears twice in the string.
        case  LAYOUT_LAYOUTFEEDBACKSUGGEST: {
          if ("layout/layout_feedback_suggest_0".equals(tag)) {
            return new LayoutFeedbackSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feedback_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFLOATCAREMODEL: {
          if ("layout/layout_home_float_care_model_0".equals(tag)) {
            return new LayoutHomeFloatCareModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_float_care_model is invalid. Received: " + tag);
        }
        // layout_home_hot and its four, one, six and two variants are five separate layouts,
        // numbered 61 to 65, each with its own tag and binding class.
        case  LAYOUT_LAYOUTHOMEHOT: {
          if ("layout/layout_home_hot_0".equals(tag)) {
            return new LayoutHomeHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTFOUR: {
          if ("layout/layout_home_hot_four_0".equals(tag)) {
            return new LayoutHomeHotFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_four is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTONE: {
          if ("layout/layout_home_hot_one_0".equals(tag)) {
            return new LayoutHomeHotOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTSIX: {
          if ("layout/layout_home_hot_six_0".equals(tag)) {
            return new LayoutHomeHotSixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_six is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHOTTWO: {
          if ("layout/layout_home_hot_two_0".equals(tag)) {
            return new LayoutHomeHotTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_hot_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAD: {
          if ("layout/layout_homead_0".equals(tag)) {
            return new LayoutHomeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homead is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMAINLIST: {
          if ("layout/layout_homemainlist_0".equals(tag)) {
            return new LayoutHomemainlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homemainlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEMIDLIST: {
          if ("layout/layout_homemidlist_0".equals(tag)) {
            return new LayoutHomemidlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homemidlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMESUBLIST: {
          if ("layout/layout_homesublist_0".equals(tag)) {
            return new LayoutHomesublistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homesublist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETIP: {
          if ("layout/layout_hometip_0".equals(tag)) {
            return new LayoutHometipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hometip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETOP: {
          if ("layout/layout_hometop_0".equals(tag)) {
            return new LayoutHometopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hometop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETOPBANNER: {
          if ("layout/layout_hometopbanner_0".equals(tag)) {
            return new LayoutHometopbannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hometopbanner is invalid. Received: " + tag);
        }
        // layout_hot, number 73, is a separate layout from layout_home_hot, number 61. Their tags
        // differ, so neither case accepts the other's view.
        case  LAYOUT_LAYOUTHOT: {
          if ("layout/layout_hot_0".equals(tag)) {
            return new LayoutHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFONEWS: {
          if ("layout/layout_info_news_0".equals(tag)) {
            return new LayoutInfoNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_info_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGECENTER: {
          if ("layout/layout_message_center_0".equals(tag)) {
            return new LayoutMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMETOP: {
          if ("layout/layout_metop_0".equals(tag)) {
            return new LayoutMetopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_metop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYROUTESLINE: {
          if ("layout/layout_myroutes_line_0".equals(tag)) {
            return new LayoutMyroutesLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myroutes_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEARBYSTATIONS: {
          if ("layout/layout_nearbystations_0".equals(tag)) {
            return new LayoutNearbystationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nearbystations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYSORT: {
          if ("layout/layout_pay_sort_0".equals(tag)) {
            return new LayoutPaySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_sort is invalid. Received: " + tag);
        }
        // This is the last case, for the highest number, 80. A new layout needs a new constant, a
        // put in each of the two tables, and a case here with its exact tag string.
        case  LAYOUT_LAYOUTTRAVELFARAWAY: {
          if ("layout/layout_travel_far_away_0".equals(tag)) {
            return new LayoutTravelFarAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_travel_far_away is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every registered case
    // returns or throws. Null here means this mapper has no binding for that layout. It is not an
    // error.
    return null;
  }

  /**
   * Version for a layout that inflates to several root views. It returns null at once for a null
   * or empty array and for an unregistered layout. For a registered layout it throws when the
   * first view has no tag. No path here builds a binding, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot go out of bounds. An empty array
    // returns null before the lookup table is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check in getDataBinder: a root tag such as
   * "layout/fragment_home_0" gives R.layout.fragment_home. Null and unknown tags both give 0, the
   * same not-found value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag straight away, without touching the nested holder class.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer. The map is therefore
    // built on the first call to this method, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null. Unboxing a null would throw
    // NullPointerException. For example, "layout/fragment_home_1" is not in the map and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR index from a four-entry table. Indexes 0 to 3 give "_all", "bean",
   * "layout" and "progress". Any other index, such as 4 or -1, gives null, because SparseArray.get
   * returns null for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns four other binder mappers for the caller to use alongside this one: AndroidX's
   * baseAdapters mapper and one from each of three other library packages. Each call builds a new
   * list with new mapper instances, presized for its four entries. A caller can change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The list keeps the order of the adds, with the baseAdapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cylalix.libtysdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR name table in its own class so that it is created only on first use, through
   * convertBrIdToString. Java class initialization runs the static block once and finishes it
   * before any thread can read sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by BR index. Capacity 4 fits the four names exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 holds "_all". Indexes 1 to 3 hold the other names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "layout");
      sKeys.put(3, "progress");
    }
  }

  /**
   * Holds the tag-to-layout map that getLayoutId uses. Like InnerBrLookup, it is built only on
   * first access. It covers the same 80 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag
   * strings getDataBinder checks. The two tables and the switch must agree for a layout to go from
   * tag to id to binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(80) rounds the table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor of 0.75. The 80 puts below therefore never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is "layout/", then the resource name, then "_0", the exact string compared in
      // getDataBinder. The values are R.layout ids, not internal numbers. For example,
      // "layout/activity_aboutus_0" maps to R.layout.activity_aboutus, which the other table then
      // maps to 1.
      sKeys.put("layout/activity_aboutus_0", R.layout.activity_aboutus);
      sKeys.put("layout/activity_accountbinding_0", R.layout.activity_accountbinding);
      sKeys.put("layout/activity_accountsetting_0", R.layout.activity_accountsetting);
      sKeys.put("layout/activity_agreement_browser_0", R.layout.activity_agreement_browser);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_bindphone_0", R.layout.activity_bindphone);
      sKeys.put("layout/activity_browser_0", R.layout.activity_browser);
      sKeys.put("layout/activity_bus_code_0", R.layout.activity_bus_code);
      sKeys.put("layout/activity_care_model_0", R.layout.activity_care_model);
      sKeys.put("layout/activity_editloginpwd_0", R.layout.activity_editloginpwd);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_pay_list_0", R.layout.activity_pay_list);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_resetpwd_0", R.layout.activity_resetpwd);
      sKeys.put("layout/activity_richtext_browser_0", R.layout.activity_richtext_browser);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_th3_with_phone_0", R.layout.activity_th3_with_phone);
      sKeys.put("layout/activity_verificationphone_0", R.layout.activity_verificationphone);
      sKeys.put("layout/dialog_clock_0", R.layout.dialog_clock);
      sKeys.put("layout/dialog_config_0", R.layout.dialog_config);
      sKeys.put("layout/dialog_float_adv_0", R.layout.dialog_float_adv);
      sKeys.put("layout/dialog_lifeauthorization_0", R.layout.dialog_lifeauthorization);
      sKeys.put("layout/dialog_log_out_0", R.layout.dialog_log_out);
      sKeys.put("layout/dialog_open_c_c_b_0", R.layout.dialog_open_c_c_b);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_app_channel_0", R.layout.dialog_share_app_channel);
      sKeys.put("layout/dialog_tip_0", R.layout.dialog_tip);
      sKeys.put("layout/dialog_version_0", R.layout.dialog_version);
      sKeys.put("layout/dialog_versiondownload_0", R.layout.dialog_versiondownload);
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_choose_bank_0", R.layout.fragment_choose_bank);
      sKeys.put("layout/fragment_choose_q_r_code_type_0", R.layout.fragment_choose_q_r_code_type);
      sKeys.put("layout/fragment_commonlyusedroutes_0", R.layout.fragment_commonlyusedroutes);
      sKeys.put("layout/fragment_e_agreement_0", R.layout.fragment_e_agreement);
      sKeys.put("layout/fragment_enter_info_0", R.layout.fragment_enter_info);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_myroutes_0", R.layout.fragment_myroutes);
      sKeys.put("layout/fragment_nearbystations_0", R.layout.fragment_nearbystations);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_not_opened_0", R.layout.fragment_not_opened);
      sKeys.put("layout/fragment_open_c_c_b_fail_0", R.layout.fragment_open_c_c_b_fail);
      sKeys.put("layout/fragment_open_c_c_bank_0", R.layout.fragment_open_c_c_bank);
      sKeys.put("layout/fragment_open_e_account_0", R.layout.fragment_open_e_account);
      sKeys.put("layout/fragment_open_e_r_m_b_0", R.layout.fragment_open_e_r_m_b);
      sKeys.put("layout/fragment_open_success_0", R.layout.fragment_open_success);
      sKeys.put("layout/fragment_q_r_code_0", R.layout.fragment_q_r_code);
      sKeys.put("layout/fragment_route_planning_0", R.layout.fragment_route_planning);
      sKeys.put("layout/item_feedback_img_0", R.layout.item_feedback_img);
      sKeys.put("layout/item_main_info_0", R.layout.item_main_info);
      sKeys.put("layout/layout_feedback_suggest_0", R.layout.layout_feedback_suggest);
      sKeys.put("layout/layout_home_float_care_model_0", R.layout.layout_home_float_care_model);
      sKeys.put("layout/layout_home_hot_0", R.layout.layout_home_hot);
      sKeys.put("layout/layout_home_hot_four_0", R.layout.layout_home_hot_four);
      sKeys.put("layout/layout_home_hot_one_0", R.layout.layout_home_hot_one);
      sKeys.put("layout/layout_home_hot_six_0", R.layout.layout_home_hot_six);
      sKeys.put("layout/layout_home_hot_two_0", R.layout.layout_home_hot_two);
      sKeys.put("layout/layout_homead_0", R.layout.layout_homead);
      sKeys.put("layout/layout_homemainlist_0", R.layout.layout_homemainlist);
      sKeys.put("layout/layout_homemidlist_0", R.layout.layout_homemidlist);
      sKeys.put("layout/layout_homesublist_0", R.layout.layout_homesublist);
      sKeys.put("layout/layout_hometip_0", R.layout.layout_hometip);
      sKeys.put("layout/layout_hometop_0", R.layout.layout_hometop);
      sKeys.put("layout/layout_hometopbanner_0", R.layout.layout_hometopbanner);
      sKeys.put("layout/layout_hot_0", R.layout.layout_hot);
      sKeys.put("layout/layout_info_news_0", R.layout.layout_info_news);
      sKeys.put("layout/layout_message_center_0", R.layout.layout_message_center);
      sKeys.put("layout/layout_metop_0", R.layout.layout_metop);
      sKeys.put("layout/layout_myroutes_line_0", R.layout.layout_myroutes_line);
      sKeys.put("layout/layout_nearbystations_0", R.layout.layout_nearbystations);
      sKeys.put("layout/layout_pay_sort_0", R.layout.layout_pay_sort);
      // The last of the 80 entries. The map holds one entry per registered layout, like
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_travel_far_away_0", R.layout.layout_travel_far_away);
    }
  }
}
