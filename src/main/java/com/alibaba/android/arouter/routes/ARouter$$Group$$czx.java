/*
 * Registers 24 screen routes in group "czx" with the router. loadInto fills a map supplied by the
 * caller, keyed by route path, with one RouteMeta per path naming the Activity class to launch.
 * The class keeps no state and only adds entries to that map. ARouter$$Root$$app maps the group
 * name "czx" to this class, which lets the router locate this group and call loadInto when it
 * needs a path in the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solridex.axbapp.ui.activity.AboutUsActivity;
import com.solridex.axbapp.ui.activity.AccountBindingActivity;
import com.solridex.axbapp.ui.activity.AccountSettingActivity;
import com.solridex.axbapp.ui.activity.AgreementBrowserActivity;
import com.solridex.axbapp.ui.activity.AreaActivity;
import com.solridex.axbapp.ui.activity.BindPhoneActivity;
import com.solridex.axbapp.ui.activity.BrowserActivity;
import com.solridex.axbapp.ui.activity.CareModelActivity;
import com.solridex.axbapp.ui.activity.ClockActivity;
import com.solridex.axbapp.ui.activity.EditLoginPwdActivity;
import com.solridex.axbapp.ui.activity.FeedBackActivity;
import com.solridex.axbapp.ui.activity.MainActivity;
import com.solridex.axbapp.ui.activity.MessageCenterActivity;
import com.solridex.axbapp.ui.activity.NickNameActivity;
import com.solridex.axbapp.ui.activity.ReSetPwdActivity;
import com.solridex.axbapp.ui.activity.RichTextBrowserActivity;
import com.solridex.axbapp.ui.activity.SettingActivity;
import com.solridex.axbapp.ui.activity.buscode.BusCodeActivity;
import com.solridex.axbapp.ui.activity.buscode.PayListActivity;
import com.solridex.axbapp.ui.activity.login.LoginActivity;
import com.solridex.axbapp.ui.activity.login.PhoneLoginActivity;
import com.solridex.axbapp.ui.activity.login.RegisterActivity;
import com.solridex.axbapp.ui.activity.login.Th3WithPhoneActivity;
import com.solridex.axbapp.ui.activity.login.VerificationPhoneActivity;

import java.util.Map;

public class ARouter$$Group$$czx implements IRouteGroup {
  /**
   * Adds entries to the caller's map and returns nothing. The 24 keys are all distinct, so no put
   * replaces another entry. A new entry that reused an existing key would silently overwrite the
   * earlier route, as Map.put does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call passes, in order: the route type ACTIVITY, the Activity to start, the path
    // stored in the meta, the group "czx", null for no declared parameter types, priority -1 and
    // Integer.MIN_VALUE as the extra int. This map key keeps its capitals while the stored path is
    // lowercase. A lookup must therefore spell "/czx/AgreementBrowser" exactly, because
    // "/czx/agreementbrowser" is not a key.
    atlas.put("/czx/AgreementBrowser", RouteMeta.build(RouteType.ACTIVITY, AgreementBrowserActivity.class, "/czx/agreementbrowser", "czx", null, -1, Integer.MIN_VALUE));
    // Here the key and the meta path are identical. That holds for every all-lowercase key in this
    // group, such as aboutus, area and setting.
    atlas.put("/czx/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/czx/aboutus", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/accountbinding", RouteMeta.build(RouteType.ACTIVITY, AccountBindingActivity.class, "/czx/accountbinding", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/accountsetting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/czx/accountsetting", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/area", RouteMeta.build(RouteType.ACTIVITY, AreaActivity.class, "/czx/area", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/bindphone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/czx/bindphone", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/browser", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/czx/browser", "czx", null, -1, Integer.MIN_VALUE));
    // Same case split as above: the key "/czx/busCode" resolves to BusCodeActivity, but its meta
    // path reads "/czx/buscode". Code that compares a meta's path with the key it asked for will
    // see two different strings.
    atlas.put("/czx/busCode", RouteMeta.build(RouteType.ACTIVITY, BusCodeActivity.class, "/czx/buscode", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/careModel", RouteMeta.build(RouteType.ACTIVITY, CareModelActivity.class, "/czx/caremodel", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/clock", RouteMeta.build(RouteType.ACTIVITY, ClockActivity.class, "/czx/clock", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/editloginpwd", RouteMeta.build(RouteType.ACTIVITY, EditLoginPwdActivity.class, "/czx/editloginpwd", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/czx/feedback", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/czx/login", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/loginPhone", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/czx/loginphone", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/czx/main", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/messageCenter", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/czx/messagecenter", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/nickname", RouteMeta.build(RouteType.ACTIVITY, NickNameActivity.class, "/czx/nickname", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/payList", RouteMeta.build(RouteType.ACTIVITY, PayListActivity.class, "/czx/paylist", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/czx/register", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/resetpwd", RouteMeta.build(RouteType.ACTIVITY, ReSetPwdActivity.class, "/czx/resetpwd", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/richtextbrowser", RouteMeta.build(RouteType.ACTIVITY, RichTextBrowserActivity.class, "/czx/richtextbrowser", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/czx/setting", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/th3WithPhone", RouteMeta.build(RouteType.ACTIVITY, Th3WithPhoneActivity.class, "/czx/th3withphone", "czx", null, -1, Integer.MIN_VALUE));
    atlas.put("/czx/verificationPhone", RouteMeta.build(RouteType.ACTIVITY, VerificationPhoneActivity.class, "/czx/verificationphone", "czx", null, -1, Integer.MIN_VALUE));
  }
}
