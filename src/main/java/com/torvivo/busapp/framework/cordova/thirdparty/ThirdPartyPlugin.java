/*
 * Bridges a Cordova web layer to native features: payment and share SDKs, third-party login,
 * analytics events, a sound-recognition SDK, template pictures that are saved or shared, bus and
 * station reminders, map navigation and launching Alipay or WeChat. pluginInitialize binds action
 * names to the public handlers, and handlers answer through their CallbackContext either at once
 * or later from a listener, dialog or thread-pool task. Reminder state lives in the static
 * TipsData store: a route map of followed stations, a car map of followed buses and a comma-joined
 * string of focused bus ids, which the list, focus and mask handlers read and rewrite.
 */
package com.torvivo.busapp.framework.cordova.thirdparty;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.iBookStar.views.NativeAdUtil;
import com.miterix.swsdk.SoundSdk;
import com.miterix.swsdk.bean.SoundData;
import com.umeng.analytics.MobclickAgent;
import com.sydeNia.Vfuchong.VFcRechargeFactory;
import com.torvivo.app.plugin.PersonalPluginImpl;
import com.torvivo.busapp.R;
import com.torvivo.busapp.ccb.CCBMainActivity;
import com.torvivo.busapp.direct.adapter.MapDialog;
import com.torvivo.busapp.framework.cordova.FailedResponse;
import com.torvivo.busapp.framework.cordova.thirdparty.bus.ArrivalNet;
import com.torvivo.busapp.framework.cordova.thirdparty.bus.BusInfoDialog;
import com.torvivo.busapp.framework.cordova.thirdparty.bus.BusInfoMaskNet;
import com.torvivo.busapp.framework.cordova.thirdparty.tsx.TsxArrivalNet;
import com.torvivo.busapp.framework.cordova.thirdparty.tsx.TsxBusInfoMaskNet;
import com.torvivo.busapp.framework.cordova.tips.CancelCartipDialog;
import com.torvivo.busapp.framework.cordova.tips.GetOffCallback;
import com.torvivo.busapp.framework.cordova.tips.MaxTipsDialog;
import com.torvivo.busapp.framework.cordova.tips.TipsCallback;
import com.torvivo.busapp.utils.TipsData;
import com.torvivo.commom.onekeyshare.OneChoiceShare;
import com.torvivo.commom.onekeyshare.ShareControl;
import com.torvivo.commom.pattern_ticket.CreatePicture;
import com.torvivo.commom.utils.ApplicationUtil;
import com.torvivo.commom.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.LOG;
import org.json.JSONArray;

public class ThirdPartyPlugin extends PersonalPluginImpl {
    public static final String TAG = "ThirdPartyPlugin";
    /**
     * Action names the web side passes in; each one is paired in pluginInitialize with the name of
     * the method that handles it.
     */
    private static final String ACT_PAYMENT = "doPayment";
    private static final String ACT_PAYMENT_SUPPORTLIST = "getPaymentSupportList";
    private static final String ACT_PAYMENT_SUPPORTFORSHOPLIST = "getPaymentSupportForShopList";
    private static final String ACT_SHARE = "doOnekeyShare";
    private static final String ACT_LOGIN = "doAuthorizedLogin";
    public static final String ACT_EVENT_RECORD = "doRecordEvent";
    public static final String ACT_EVENT_MAPBUSLINE = "doMapBusLineShow";//地图页实时公交线路打开
    public static final String ACT_GET_NEWS_LIST = "getNewsList";
    public static final String ACT_OPEN_NEWS_DETAIL = "openNewsDetail";
    public static final String ACT_GET_AD_INFO = "getAdInfo";
    public static final String ACT_AD_CLICK = "adClick";
    public static final String ACT_START_SOUND_SDK = "startSoundSDK";
    public static final String ACT_STOP_SOUND_SDK = "stopSoundSDK";
    public static final String STARTBANKSDK = "startBankSDK";
    public static final String STARTNFCRECHARGESDK = "startNfcRechargeSDK";

    private static final String GET_SHARE_SUPPORT_LIST = "getShareSupportList";
    private static final String SHARE_TOP_LATFORM = "shareToPlatform";
    private static final String DOWNLOAD_TEMP_LATE_PICTURE = "downloadTemplatePicture";
    private static final String SHARE_TEMP_LATE_PICTURE = "shareTemplatePicture";

    private static final String GETATTENTIONSTATIONLIST = "getAttentionStationList";
    private static final String GETATTENTIONBUSLIST = "getAttentionBusList";
    private static final String GETFOCUSEDBUSLIST = "getFocusedBusList";
    private static final String FOCUSBUS = "focusBus";
    private static final String SETATTENTIONSTATION = "setAttentionStation";
    private static final String SHOWBUSINFOMASK = "showBusInfoMask";

    private static final String SELECTMAP = "selectMap";

    private static final String OPENPAY = "openPay";
    private static final String OPENTHIRDAPP = "openThirdApp";
    private static final String OPENMINIPROGRAM = "openMiniProgram";

    @Override
    protected void pluginInitialize() {
        personalPlugin();
        // Each registration pairs an action constant with a method name string, and in this table
        // the two strings are equal in every pair, so an action named X is handled by the public
        // method X below; a new action needs a constant, a line here and a matching method.
        registerMethod(ACT_PAYMENT, "doPayment");
        registerMethod(ACT_SHARE, "doOnekeyShare");
        registerMethod(ACT_LOGIN, "doAuthorizedLogin");

        registerMethod(ACT_PAYMENT_SUPPORTLIST, "getPaymentSupportList");
        registerMethod(ACT_PAYMENT_SUPPORTFORSHOPLIST, "getPaymentSupportForShopList");
        registerMethod(ACT_EVENT_RECORD, "doRecordEvent");
        registerMethod(ACT_EVENT_MAPBUSLINE, "doMapBusLineShow");
        registerMethod(ACT_GET_NEWS_LIST, "getNewsList");
        registerMethod(ACT_OPEN_NEWS_DETAIL, "openNewsDetail");
        registerMethod(ACT_GET_AD_INFO, "getAdInfo");
        registerMethod(ACT_AD_CLICK, "adClick");
        registerMethod(ACT_START_SOUND_SDK, "startSoundSDK");
        registerMethod(ACT_STOP_SOUND_SDK, "stopSoundSDK");
        registerMethod(GET_SHARE_SUPPORT_LIST, "getShareSupportList");
        registerMethod(SHARE_TOP_LATFORM, "shareToPlatform");
        registerMethod(DOWNLOAD_TEMP_LATE_PICTURE, "downloadTemplatePicture");
        registerMethod(SHARE_TEMP_LATE_PICTURE, "shareTemplatePicture");

        registerMethod(GETATTENTIONSTATIONLIST, "getAttentionStationList");
        registerMethod(GETATTENTIONBUSLIST, "getAttentionBusList");
        registerMethod(GETFOCUSEDBUSLIST, "getFocusedBusList");
        registerMethod(FOCUSBUS, "focusBus");
        registerMethod(SETATTENTIONSTATION, "setAttentionStation");
        registerMethod(SHOWBUSINFOMASK, "showBusInfoMask");
        registerMethod(SELECTMAP, "selectMap");
        registerMethod(OPENPAY, "openPay");

        registerMethod(OPENTHIRDAPP, "openThirdApp");
        registerMethod(OPENMINIPROGRAM, "openMiniProgram");
        registerMethod(STARTBANKSDK, "startBankSDK");
        registerMethod(STARTNFCRECHARGESDK, "startNfcRechargeSDK");

    }

    /**
     * Only the sdktype "ccb" opens an activity, handing posturl to CCBMainActivity as the extra
     * "posturl"; any other type opens nothing, and success is sent in both cases as soon as
     * startActivity returns.
     */
    public void startBankSDK(String sdktype, String posturl, CallbackContext callbackContext) {
        if (sdktype.equals("ccb")) {
            Intent intent = new Intent(cordova.getActivity(), CCBMainActivity.class);
            intent.putExtra("posturl", posturl);
            cordova.getActivity().startActivity(intent);
        }
        callbackContext.success();
    }

    public void startNfcRechargeSDK(CallbackContext callbackContext) {
        // The recharge object is built from the current activity and its main screen is started on
        // that same activity; success is reported once initMainAct returns.
        VFcRechargeFactory.createVfuchong(cordova.getActivity()).initMainAct(cordova.getActivity());
        callbackContext.success();
    }

    @Override
    public void doPayment(String channel, String orderInfo, CallbackContext callback) {
        super.doPayment(channel, orderInfo, callback);
    }

    /**
     * The two support lists come from separate helpers, Payment for general payments and
     * PaymentNotLong for the shop variant; both receive the current activity and their lists go
     * back to the caller unchanged.
     */
    public List<String> getPaymentSupportList() {
        return Payment.getPaymentSupportList(cordova.getActivity());
    }

    public List<String> getPaymentSupportForShopList() {
        return PaymentNotLong.getPaymentSupportList(cordova.getActivity());
    }


    /**
     * Hands the share content to ShareControl and maps the three listener outcomes onto the
     * callback: completion toasts and succeeds with no payload, an error toasts and fails with a
     * serialized FailedResponse coded SHARE_FAILURE, and a cancel toasts and fails with the shared
     * USER_CANCEL_ERROR response. Each outcome also logs the title.
     */
    public void doOnekeyShare(final String title, final String content, final String imageUrl, final String targetUrl, final CallbackContext callback) {
        ShareControl.doOnekeyShare(cordova.getActivity(), title, content, imageUrl, targetUrl, new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(cordova.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                callback.success();
                LOG.d(TAG, "doOnekeyShare success, title:%s", title);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(cordova.getActivity(), "分享失败", Toast.LENGTH_SHORT).show();

                // The platform's action code is embedded in the message, so code 9 becomes
                // "分享失败(9)"; fastjson turns the FailedResponse into the JSON string the web side
                // receives.
                FailedResponse failedResponse = new FailedResponse("SHARE_FAILURE", String.format("分享失败(%d)", i));
                callback.error(JSON.toJSONString(failedResponse));
                LOG.d(TAG, "doOnekeyShare error, title:%s,err:%s", title, JSON.toJSONString(failedResponse));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(cordova.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                callback.error(JSON.toJSONString(FailedResponse.USER_CANCEL_ERROR));
                LOG.d(TAG, "doOnekeyShare cancel, title:%s", title);
            }
        });
    }

    public void doAuthorizedLogin(final String thirdPartyName, final CallbackContext callback) {
        // Login is attempted only when the WeChat package com.tencent.mm is installed, whatever
        // thirdPartyName names; without it the user sees a toast and the method returns without
        // calling the callback.
        if (!ApplicationUtil.isAppAvilible(cordova.getActivity(), "com.tencent.mm")) {
            Toast.makeText(cordova.getActivity(), "您未安装此应用，无法登录", Toast.LENGTH_SHORT).show();
            return;
        }

        // The ShareSDK login call is issued from Cordova's thread pool rather than the calling
        // thread.
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                ShareControl.login(thirdPartyName, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // On success the whole user-info map delivered by the platform is
                        // serialized with fastjson and returned as one JSON string.
                        callback.success(JSON.toJSONString(hashMap));
                        LOG.d(TAG, "doLogin success. %s", JSON.toJSONString(hashMap));
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Failures carry the code AUTH_FAILURE and the platform action code, e.g.
                        // "获取用户信息失败(3)" for code 3; a cancel reuses the shared USER_CANCEL_ERROR
                        // response instead.
                        FailedResponse failedResponse = new FailedResponse("AUTH_FAILURE", String.format("获取用户信息失败(%d)", i));
                        callback.error(JSON.toJSONString(failedResponse));
                        LOG.d(TAG, "doLogin error. errcode %d", i);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        FailedResponse failedResponse = FailedResponse.USER_CANCEL_ERROR;
                        callback.error(JSON.toJSONString(failedResponse));
                        LOG.d(TAG, "doLogin cancel");
                    }
                });
            }
        });
    }

    /**
     * Records an analytics event on the thread pool: eventinfo is an optional JSON object whose
     * values are turned into strings and passed, together with eventId and the duration, to
     * MobclickAgent.onEventValue.
     */
    public void doRecordEvent(final String eventId, final String eventinfo, final long durations, final CallbackContext callback) {

        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // When StringUtils.isEmpty reports eventinfo as empty, this empty map is sent
                // unchanged, so the event is still recorded, only without attributes.
                Map<String, Object> map = new HashMap<String, Object>();
                if (!StringUtils.isEmpty(eventinfo)) {

                    map = JSON.parseObject(eventinfo, Map.class);
                    Iterator<Map.Entry<String, Object>> it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, Object> entry = it.next();
                        // Every non-null value that is not already a String is replaced in place
                        // through the entry with its toString text, so
                        // {"count":3,"ok":true,"name":"x"} is sent as count "3", ok "true", name
                        // "x"; null values stay null and nested objects become their string text.
                        if (!(entry.getValue() instanceof String) && entry.getValue() != null) {
                            entry.setValue(entry.getValue().toString());
                        }
                    }
                }

                // The long duration is narrowed to int, which keeps only the low 32 bits: 5000
                // stays 5000, while 4294967296 (two to the 32nd) becomes 0.
                MobclickAgent.onEventValue(cordova.getActivity(), eventId, (Map) map, (int) durations);
            }
        });
    }

    public void doMapBusLineShow(final String lineId, final int lineType, final double lat, final double lng, final CallbackContext callback) {
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void getNewsList(final String serviceUrl, final int unitId, final boolean onlyPublish, CallbackContext callback) {


    }

    public void openNewsDetail(final String newsUrl, CallbackContext callback) {

    }

    public void getAdInfo(final String channelcode, final CallbackContext callback) {
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                if ("com.solridex.axbapp".equals("com.solridex.axbapp")) return;
                NativeAdUtil.getsInstance().requestAd(channelcode, -1, -1, new NativeAdUtil.MNativeAdListener() {
                    @Override
                    public void onComplete(NativeAdUtil.MNativeAdItem nativeAdItem) {
                        if (nativeAdItem != null) {
                            NativeAdUtil.getsInstance().show(nativeAdItem.getAdId());
                            callback.success(JSON.toJSONString(nativeAdItem));
                        } else {
                            callback.error("广告请求失败");
                        }
                    }
                });
            }
        });

    }

    public void adClick(final String adId, final CallbackContext callback) {
        NativeAdUtil.getsInstance().click(cordova.getActivity(), adId, 0, 0, -1, -1);
    }

    /**
     * Registers a listener on the SoundSdk singleton and starts it from the thread pool; results
     * reach the web side later through onReceive, not from this call itself.
     */
    public void startSoundSDK(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SoundSdk soundSdk = SoundSdk.getInstance();
                soundSdk.setSoundListener(new SoundSdk.onSoundListener() {
                    @Override
                    public void onReceive(String soundsdk, SoundData soundData) {
                        Log.e("SoundSDK", "soundsdk result is: " + soundsdk);
                        // A result counts as success only when its error code is null or the empty
                        // string; in both outcomes the raw soundsdk string is what the web side
                        // receives, so a non-empty code such as "E1" sends that same string
                        // through error().
                        if (soundData.getErrCode() == null || soundData.getErrCode().equals("")) {
                            callbackContext.success(soundsdk);
                        } else {
                            callbackContext.error(soundsdk);
                        }
                    }

                    @Override
                    public void onUpdateResFinish() {

                    }
                });
                // The listener is installed before start() is called, so it is in place from the
                // first result onward.
                soundSdk.start();
            }
        });

    }

    /**
     * Stops the same SoundSdk singleton that startSoundSDK started, also from the thread pool.
     */
    public void stopSoundSDK(final CallbackContext callbackContext) {
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SoundSdk soundSdk = SoundSdk.getInstance();
                soundSdk.stop();
            }
        });
    }

    /**
     *  获取分享支持列表
     * @param callbackContext
     */
    public void getShareSupportList(final CallbackContext callbackContext) {
        // Builds the list from installed apps: WeChat adds two entries (friend and timeline) and
        // QQ adds two (friend and zone), so the result has 0, 2 or 4 entries in that order, each a
        // map with platform and description keys.
        JSONArray supportList = new JSONArray();
        Map<String, String> wTf = null;
        Map<String, String> wTt = null;
        Map<String, String> qTf = null;
        Map<String, String> qTt = null;

        if (ApplicationUtil.isAppAvilible(cordova.getActivity(), "com.tencent.mm")) {
            wTf = new HashMap<>();
            wTf.put("platform", "wechatToFriend");
            wTf.put("description", "分享给朋友");
            supportList.put(wTf);

            wTt = new HashMap<>();
            wTt.put("platform", "wechatToTimeline");
            wTt.put("description", "分享到朋友圈");
            supportList.put(wTt);

        }

        if (ApplicationUtil.isAppAvilible(cordova.getActivity(), "com.tencent.mobileqq")) {
            qTf = new HashMap<>();
            qTf.put("platform", "qqToFriend");
            qTf.put("description", "分享到QQ");
            supportList.put(qTf);

            qTt = new HashMap<>();
            qTt.put("platform", "qqToZone");
            qTt.put("description", "分享到空间");
            supportList.put(qTt);
        }
        // Gson serializes the JSONArray by reflection rather than through org.json, so the entries
        // sit under its internal field named values; taking that member yields plain array text
        // such as [{"platform":"wechatToFriend","description":"分享给朋友"}], or [] when neither app is
        // installed.
        String finalStr = new Gson().fromJson(new Gson().toJson(supportList), JsonObject.class).get("values").toString();
        callbackContext.success(finalStr);
    }

    /**
     * 分享到指定的平台
     *
     * @param platformStr
     * @param jsonStr
     * @param callbackContext
     */
    public void shareToPlatform(final String platformStr, final String jsonStr, final CallbackContext callbackContext) {
        // jsonStr is parsed with Gson into a raw map and the keys mainTitle, subTitle, cover and
        // url are read from it; a key absent from the JSON is passed on as null.
        HashMap<String, String> info = new Gson().fromJson(jsonStr, HashMap.class);
        // The listener turns completion into success with no payload, and an error or a cancel
        // into the plain-text errors "分享失败" or "分享取消".
        OneChoiceShare.oneChoiceShare(platformStr,info.get("mainTitle"),info.get("subTitle"),info.get("cover"),info.get("url"), new cn.sharesdk.framework.PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                callbackContext.success();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                callbackContext.error("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                callbackContext.error("分享取消");
            }
        });
    }

    /**
     * 生成下载模板图片
     *
     * @param templateId
     * @param mainTitle
     * @param subTitle
     * @param cover
     * @param callbackContext
     */
    public void downloadTemplatePicture(final String templateId, final String mainTitle, final String subTitle, final String cover, final CallbackContext callbackContext) {
        // CreatePicture renders the template with the titles and cover and hands the bitmap to
        // getPic; all saving and every callback answer happen inside that callback.
        CreatePicture createPicture = new CreatePicture(cordova.getActivity(),templateId,mainTitle,subTitle,cover);
        createPicture.GetCreatePic(new CreatePicture.CreatePicInterface() {
            @Override
            public void getPic(Bitmap bitmap) {
                // Files go to a changzxPic folder at the root of external storage; mkdir creates
                // only this one level, and if the folder still does not exist, opening the stream
                // later throws FileNotFoundException whose message goes to error().
                File appDir = new File(Environment.getExternalStorageDirectory(), "changzxPic");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // The file name is the template id plus .jpg, e.g. templateId "t1" gives
                // changzxPic/t1.jpg, so a given template always maps to the same path.
                String fileName = templateId + ".jpg";
                File file = new File(appDir, fileName);
                try {
                    // The target's canonical path must start with the folder's canonical path plus
                    // a separator: "t1" resolves inside and passes, while a templateId such as
                    // "../t1" resolves next to the folder, and the call fails with "图片保存失败" before
                    // anything is written.
                    if (!isInsideFolder(appDir, file)) {
                        callbackContext.error("图片保存失败");
                        return;
                    }
                    // The bitmap is inserted into the system image gallery under the same file
                    // name, and the toast is shown, before and independently of writing the local
                    // file below.
                    MediaStore.Images.Media.insertImage(cordova.getActivity().getContentResolver(),
                            bitmap, fileName, null);
                    Toast.makeText(cordova.getActivity(), "图片已保存", Toast.LENGTH_SHORT).show();

                    // An existing file with this name is not rewritten: its path is returned as it
                    // is, so a second download of the same template keeps the first picture on
                    // disk.
                    if (file.exists()) {
                        callbackContext.success(file.getAbsolutePath());
                    } else {
                        // Otherwise the bitmap is written as JPEG at quality 100; the finally
                        // closes the stream even if compress or flush throws, and such an
                        // IOException then reaches the catch below.
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        callbackContext.success(file.getAbsolutePath());
                    }
                } catch (FileNotFoundException e) {
                    // Both failure kinds send the exception message as the error text.
                    callbackContext.error(e.getMessage());
                    e.printStackTrace();
                } catch (IOException e) {
                    callbackContext.error(e.getMessage());
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 分享模板图片到指定平台
     *
     * @param platform
     * @param templateId
     * @param mainTitle
     * @param subTitle
     * @param cover
     * @param callbackContext
     */
    public void shareTemplatePicture(final String platform, final String templateId, final String mainTitle, final String subTitle, final String cover, final CallbackContext callbackContext) {
        // Renders the same template as downloadTemplatePicture but shares the bitmap directly
        // without writing a file; the platform string is passed to OneChoiceShare unchanged.
        CreatePicture createPicture = new CreatePicture(cordova.getActivity(),templateId,mainTitle,subTitle,cover);
        createPicture.GetCreatePic(new CreatePicture.CreatePicInterface() {
            @Override
            public void getPic(Bitmap bitmap) {
                // Inside the listener methods the parameter named platform shadows the method
                // argument; only the outer string picks the target. Outcomes map to success or the
                // texts "分享失败" and "分享取消" as in shareToPlatform.
                OneChoiceShare.oneChoicePicShare(platform,bitmap, new cn.sharesdk.framework.PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        callbackContext.success();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        callbackContext.error("分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        callbackContext.error("分享取消");
                    }
                });
            }
        });
    }

    /**
     * 获取站点关注列表
     *
     * @param callbackContext
     */
    public void getAttentionStationList(final CallbackContext callbackContext) {
        // Each followed station in TipsData's route map becomes one entry with LINE_ID, LINE_TYPE,
        // STATION_ID and STATION_SORT, each made a String by concatenating with an empty string;
        // the map's iteration order decides the output order.
        JSONArray jsonArray = new JSONArray();
        if (TipsData.getRoute().size() != 0) {
            for (Object key : TipsData.getRoute().keySet()) {
                TipsData.Route route = (TipsData.Route) TipsData.getRoute().get(key);
                Map<String, String> stationInfo = new HashMap<>();
                stationInfo.put("LINE_ID", route.getRouteId() + "");
                stationInfo.put("LINE_TYPE", route.getRouteType() + "");
                stationInfo.put("STATION_ID", route.getRouteStationId() + "");
                // The two branches differ only in STATION_SORT: the first reports the stored route
                // number unchanged, the other adds one, so a stored 4 is reported as 4 or as 5
                // respectively.
                if ("com.solridex.axbapp".equals("com.solridex.axbapp")) {
                    stationInfo.put("STATION_SORT", route.getRouteNo() + "");
                } else {
                    stationInfo.put("STATION_SORT", (route.getRouteNo() + 1) + "");
                }
                jsonArray.put(stationInfo);

            }
        }
        // Same Gson unwrapping as in getShareSupportList, so an empty route map yields "[]".
        String finalStr = new Gson().fromJson(new Gson().toJson(jsonArray), JsonObject.class).get("values").toString();
        callbackContext.success(finalStr);
    }

    /**
     * 获取车辆关注列表
     *
     * @param callbackContext
     */
    public void getAttentionBusList(final CallbackContext callbackContext) {
        // Each followed bus in TipsData's car map becomes one entry with LINE_ID, LINE_TYPE and
        // BUS_ID as strings, in the map's iteration order.
        JSONArray jsonArray = new JSONArray();
        if (TipsData.getCar().size() != 0) {
            for (Object key : TipsData.getCar().keySet()) {
                Map<String, String> busInfo = new HashMap<>();
                TipsData.Car car = (TipsData.Car) TipsData.getCar().get(key);
                busInfo.put("LINE_ID", car.getCarLineId() + "");
                busInfo.put("LINE_TYPE", car.getCarLineType() + "");
                // BUS_ID comes from the car id in the first branch and from the car number in the
                // other.
                if ("com.solridex.axbapp".equals("com.solridex.axbapp")) {
                    busInfo.put("BUS_ID", car.getCarId() + "");
                } else {
                    busInfo.put("BUS_ID", car.getCarNo() + "");
                }
                jsonArray.put(busInfo);
            }
        }
        String finalStr = new Gson().fromJson(new Gson().toJson(jsonArray), JsonObject.class).get("values").toString();
        callbackContext.success(finalStr);
    }

    /**
     * 获取车辆强提醒列表
     *
     * @param callbackContext
     */
    public void getFocusedBusList(final CallbackContext callbackContext) {
        JSONArray jsonArray = new JSONArray();
        // The focused buses are stored as one comma-joined string; null means none and yields
        // "[]", while "12,345" yields ["12","345"].
        if (TipsData.getLockingBus() != null) {
            // String.split drops trailing empty pieces, so "12," yields only "12", but an empty
            // stored string yields a single empty entry [""].
            final String[] split = TipsData.getLockingBus().split(",");
            for (int i = 0; i < split.length; i++) {
                jsonArray.put(split[i]);
            }
        }
        String finalStr = new Gson().fromJson(new Gson().toJson(jsonArray), JsonObject.class).get("values").toString();
        callbackContext.success(finalStr);
    }

    /**
     * 设置车辆关注强提醒
     *
     * @param busId
     * @param callbackContext
     */
    public void focusBus(final String busId, final CallbackContext callbackContext) {
        // Appends busId to the comma-joined focus string unless it is already present; the first
        // id is stored alone, with no leading comma.
        if (TipsData.getLockingBus() == null) {
            TipsData.setLockingBus(busId);
        } else {
            // Wrapping both sides in commas makes the check match whole ids only: with "12,345"
            // stored, busId "34" is not found in ",12,345," as ",34,", so it is appended to give
            // "12,345,34", while "345" is found and nothing changes.
            if (("," + TipsData.getLockingBus() + ",").indexOf("," + busId + ",") == -1) {
                TipsData.setLockingBus(TipsData.getLockingBus() + "," + busId);
            }
        }
        // Success is sent in both cases, so focusing an already focused bus again is accepted
        // without change.
        callbackContext.success();
    }

    /**
     * 设置站点关注
     *
     * @param lineId
     * @param lineType
     * @param stationId
     * @param stationSort
     * @param isFollow
     * @param callbackContext
     */
    public void setAttentionStation(final String lineId, final String lineType, final String stationId, final String stationSort, final boolean isFollow, final CallbackContext callbackContext) {

        if ("com.solridex.axbapp".equals("com.solridex.axbapp")) {
            if (!isFollow) {
                // Unfollowing removes the route keyed by lineId, lineType and stationId
                // concatenated with no separator, e.g. "101", "1" and "2005" give the key
                // "10112005", and answers at once.
                TipsData.removeRoute(lineId + lineType + stationId);
                callbackContext.success();
            } else {
                // With no station followed yet the request starts directly; otherwise every
                // existing follow is cleared first, so at most one station reminder is held at a
                // time. In both cases success is sent only when the arrival dialog reports
                // close().
                if (1 > TipsData.getRoute().size()) {//判断站点提醒数目是否大于0
                    ArrivalNet arrivalDialogNet = new ArrivalNet();
                    arrivalDialogNet.requestHandleTrackData(cordova.getActivity(), lineId, lineType, stationId, stationSort);
                    // 接收结束回调
                    arrivalDialogNet.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                } else {
                    TipsData.clearRoute();
                    TipsData.removeRoute(lineId + lineType + stationId);
                    ArrivalNet arrivalDialogNet = new ArrivalNet();
                    arrivalDialogNet.requestHandleTrackData(cordova.getActivity(), lineId, lineType, stationId, stationSort);
                    // 接收结束回调
                    arrivalDialogNet.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                }
            }
        } else {
            if (!isFollow) {
                TipsData.removeRoute(lineId + lineType + stationId);
                callbackContext.success();
            } else {
                // Same rule as the branch above, using TsxArrivalNet: follow directly when nothing
                // is followed, otherwise clear all routes first, and succeed on the dialog's
                // close().
                if (1 > TipsData.getRoute().size()) {
                    TsxArrivalNet arrivalDialogNet = new TsxArrivalNet();
                    arrivalDialogNet.requestHandleTrackData(cordova.getActivity(), lineId, lineType, stationId, stationSort);
                    // 接收结束回调
                    arrivalDialogNet.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                } else {
                    TipsData.clearRoute();
                    TsxArrivalNet arrivalDialogNet = new TsxArrivalNet();
                    arrivalDialogNet.requestHandleTrackData(cordova.getActivity(), lineId, lineType, stationId, stationSort);
                    // 接收结束回调
                    arrivalDialogNet.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                }
            }
        }
    }

    /**
     * 车辆关注
     *
     * @param lineID
     * @param lineType
     * @param busID
     * @param callbackContext
     */
    public void showBusInfoMask(final String lineID, final String lineType, final String busID, final CallbackContext callbackContext) {
        // An empty busID or the literal string "undefined" is rejected with the error text
        // "undefined" before any reminder state is touched.
        if (busID.isEmpty() || busID.equals("undefined")) {
            callbackContext.error("undefined");
            return;
        }

        if ("com.solridex.axbapp".equals("com.solridex.axbapp")) {

            // A bus not yet in the car map is being newly followed; a bus already present opens
            // its info dialog instead, in the else branch below.
            if (TipsData.getCar().get(busID) == null) {
                // If another bus is already followed, a confirmation dialog asks whether to
                // replace it: confirm clears every followed bus and then requests tracking for
                // this one, finishing on the tracking dialog's close(), while cancel just succeeds
                // and changes nothing.
                if (TipsData.getCar().size() > 0) {//判断车辆提醒数目是否大于0
                    CancelCartipDialog dialog = new CancelCartipDialog(cordova.getActivity(), R.style.warning_dialog, busID);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // 接收回调
                    dialog.setDialogListener(new GetOffCallback() {
                        @Override
                        public void confirm() {
                            // clearCar drops every previously followed bus before tracking of
                            // busID is requested.
                            TipsData.clearCar();
                            BusInfoMaskNet net = new BusInfoMaskNet();
                            net.requestHandleTrackData(cordova.getActivity(), lineID, lineType, busID);
                            // 接收结束回调
                            net.setDialogListener(new TipsCallback() {
                                @Override
                                public void close() {
                                    callbackContext.success();
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            callbackContext.success();
                        }
                    });
                }

                // This check runs at call time, before any confirm tap could clear the map, so it
                // holds exactly when the car map was empty and the block above was skipped; the
                // two blocks never both start for one call.
                if (1 > TipsData.getCar().size()) {//判断车辆提醒数目是否等于0
                    BusInfoMaskNet net = new BusInfoMaskNet();
                    net.requestHandleTrackData(cordova.getActivity(), lineID, lineType, busID);
                    // 接收结束回调
                    net.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                }

            } else {
                // For a bus already followed, BusInfoDialog is shown with a bottom-animation
                // style, and success is sent when it closes.
                BusInfoDialog dialog = new BusInfoDialog(cordova.getActivity(), R.style.AnimBottom, busID);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Below API 19 the dialog window goes fullscreen; from API 19 on, the translucent
                // status bar and navigation bar flags, which that level introduced, are set
                // instead.
                if (Build.VERSION.SDK_INT < 19) { // lower api
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    //for new api versions.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
                dialog.show();
                dialog.setDialogListener(new TipsCallback() {
                    @Override
                    public void close() {
                        callbackContext.success();
                    }
                });
            }
        } else {
            if (TipsData.getCar().get(busID) == null) {
                // Same flow as the branch above but with TsxBusInfoMaskNet: an already followed
                // other bus prompts before being replaced, and an empty car map starts tracking
                // directly.
                if (TipsData.getCar().size() > 0) {//判断车辆提醒数目是否大于0
                    CancelCartipDialog dialog = new CancelCartipDialog(cordova.getActivity(), R.style.warning_dialog, busID);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    // 接收回调
                    dialog.setDialogListener(new GetOffCallback() {
                        @Override
                        public void confirm() {
                            TipsData.clearCar();
                            TsxBusInfoMaskNet net = new TsxBusInfoMaskNet();
                            net.requestHandleTrackData(cordova.getActivity(), lineID, lineType, busID);
                            // 接收结束回调
                            net.setDialogListener(new TipsCallback() {
                                @Override
                                public void close() {
                                    callbackContext.success();
                                }
                            });
                        }

                        @Override
                        public void cancel() {
                            callbackContext.success();
                        }
                    });
                } else if (1 > TipsData.getCar().size()) {//判断车辆提醒数目是否等于0
                    TsxBusInfoMaskNet net = new TsxBusInfoMaskNet();
                    net.requestHandleTrackData(cordova.getActivity(), lineID, lineType, busID);
                    // 接收结束回调
                    net.setDialogListener(new TipsCallback() {
                        @Override
                        public void close() {
                            callbackContext.success();
                        }
                    });
                } else {//最多提醒一个弹出提示框
                    MaxTipsDialog maxTipsDialog = new MaxTipsDialog(cordova.getActivity(), R.style.warning_dialog,
                            "下车提醒最多同时设置1辆，请取消原先的提醒或等车辆到达后再设置！");
                    maxTipsDialog.setCancelable(true);
                    maxTipsDialog.setCanceledOnTouchOutside(true);
                    maxTipsDialog.show();
                    // 接收回调
                    maxTipsDialog.setDialogListener(new GetOffCallback() {
                        @Override
                        public void confirm() {
                            callbackContext.success();
                        }

                        @Override
                        public void cancel() {
                            callbackContext.success();
                        }
                    });
                }
            } else {
                BusInfoDialog dialog = new BusInfoDialog(cordova.getActivity(), R.style.AnimBottom, busID);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                if (Build.VERSION.SDK_INT < 19) { // lower api
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    //for new api versions.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }
                dialog.show();
                dialog.setDialogListener(new TipsCallback() {

                    @Override
                    public void close() {
                        callbackContext.success();
                    }
                });

            }
        }
    }

    /**
     * 地图导航
     *
     * @param lat             纬度
     * @param lng             经度
     * @param dstName         目的地名称
     * @param callbackContext 回调
     */
    public void selectMap(String lat, String lng, String dstName, final CallbackContext callbackContext) {

        // Both coordinates are parsed before the try block, so a malformed value such as "31.2x"
        // throws NumberFormatException out of this method rather than reaching the catch below.
        Double latd = Double.parseDouble(lat);
        Double lngd = Double.parseDouble(lng);
        try {
            MapDialog dialog = new MapDialog(cordova.getActivity(), R.style.AnimBottom, latd, lngd, dstName);

            // When isMap() is false the call fails with "未检测到可使用的第三方应用" and a toast of the same
            // text; otherwise the dialog is shown and success waits for its close().
            if(dialog.isMap()){
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);

                dialog.show();
                dialog.setDialogListener(new TipsCallback() {
                    @Override
                    public void close() {
                        callbackContext.success();
                    }
                });
            }else {
                callbackContext.error("未检测到可使用的第三方应用");
                Toast.makeText(cordova.getActivity(), "未检测到可使用的第三方应用", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions from building or showing the dialog are only printed to the stack trace.
            e.printStackTrace();
        }

    }

    /**
     * 打开第三方应用
     *
     * @param id              应用ID  0:支付宝
     * @param url
     * @param callbackContext
     */
    public void openThirdApp(int id, final String url, final CallbackContext callbackContext) {
        // Only id 0 is acted on: when Alipay resolves, url is opened with ACTION_VIEW and success
        // follows startActivity; any exception from parsing or launching becomes the error
        // "操作失败，请重试" with a matching toast.
        if (id == 0) {
            if (checkAliPayInstalled(cordova.getActivity())) {
                try {
                    Intent intentToPublicTransport = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    cordova.getActivity().startActivity(intentToPublicTransport);
                    callbackContext.success();
                } catch (Exception e) {
                    callbackContext.error("操作失败，请重试");
                    Toast.makeText(cordova.getActivity(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                //提醒用户需要安装支付宝
                callbackContext.error("未检测到可使用的第三方应用");
                Toast.makeText(cordova.getActivity(), "未检测到可使用的第三方应用", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * 打开支付
     *
     * @param id
     * @param callbackContext
     */
    public void openPay(int id, final CallbackContext callbackContext) {
        // id 0 opens Alipay through a fixed alipayqr scheme URI and id 1 starts WeChat's launcher
        // screen; other ids do nothing. Each branch first checks that the app is present and
        // otherwise fails with "请先安装对应的第三方应用" plus a toast.
        if (id == 0) {
            if (checkAliPayInstalled(cordova.getActivity())) {
                try {
                    Uri uri = Uri.parse("alipayqr://platformapi/startapp?appId=20000056");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    cordova.getActivity().startActivity(intent);
                    callbackContext.success();
                }catch (Exception e){
                    callbackContext.error("支付宝拉起失败");
                }

            } else {
                //提醒用户需要安装支付宝
                callbackContext.error("请先安装对应的第三方应用");
                Toast.makeText(cordova.getActivity(), "请先安装对应的第三方应用", Toast.LENGTH_SHORT).show();
            }
        } else if (id == 1) {
            //微信支付拉起
            if (isWeixinAvilible(cordova.getActivity())) {
                try {
                    // WeChat is started by explicit component, package com.tencent.mm with
                    // activity com.tencent.mm.ui.LauncherUI, in a new task; this branch catches
                    // only ActivityNotFoundException, whereas the Alipay branch catches every
                    // Exception.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    cordova.getActivity().startActivity(intent);
                    callbackContext.success();
                } catch (ActivityNotFoundException e) {
                    callbackContext.error("微信拉起失败");
                }
            } else {
                //提醒用户需要安装微信
                callbackContext.error("请先安装对应的第三方应用");
                Toast.makeText(cordova.getActivity(), "请先安装对应的第三方应用", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public void openMiniProgram(String appId, String userName, String path, CallbackContext callbackContext) {

    }

    /**
     * 检测用户手机是否安装微信
     *
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans the installed packages for com.tencent.mm and returns true on the first match; a
        // null list from the package manager counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测支付宝是否安装
     *
     * @param context
     * @return
     */
    public static boolean checkAliPayInstalled(Context context) {

        // Alipay counts as installed when some activity resolves an ACTION_VIEW intent for the
        // alipays scheme; a null component means nothing can handle it, so false is returned.
        // Nothing is launched by this check.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links, so the comparison is between real
     * locations. getCanonicalPath may throw IOException, which the caller's catch turns into an
     * error callback.
     */
    private static boolean isInsideFolder(File dir, File file) throws IOException {
        // The trailing separator keeps a sibling folder from passing: "/sd/changzxPic2/x.jpg" does
        // not start with "/sd/changzxPic/", although it does start with "/sd/changzxPic".
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }


}
