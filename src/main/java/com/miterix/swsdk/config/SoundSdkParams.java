/*
 * Keeps the SDK's process-wide settings in one eagerly created instance, and its setters return
 * that instance so calls can be chained. Several setters check appKey. Country code and
 * direct-parse mode can be changed only while appKey is empty. User consent starts TaskManager
 * only once appKey is non-empty. Turning location off also tells LocationUtils to stop, and the
 * country code falls back to a stored value while it is unset.
 */
package com.miterix.swsdk.config;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.miterix.swsdk.utils.ConfigUtils;
import com.miterix.swsdk.utils.LocationUtils;
import com.miterix.swsdk.utils.TaskManager;

/**
 * Sdk参数
 */
public class SoundSdkParams {
    /**
     * Created when the class loads; the private constructor keeps other code from making a second
     * instance.
     */
    private static SoundSdkParams instance = new SoundSdkParams();

    public String appKey = "";
    public String appSecret = "";

    public int countryCode = 0;  // 生效国家代码
    /**
     * Becomes true only when setCountryCode accepts a code, and nothing here resets it.
     */
    public boolean countryCodeSet = false;  // 是否通过 setCountryCode 设置过国家码

    private boolean keepStart = true;  // 是否长开
    private String metaMsg = "";  // 设置数据
    public int assetResVersion = 0;  // assets 中的资源版本号
    public boolean needToUploadLog = true;  // 埋点日志
    /**
     * Once true it stays true, because applyUserAgree ORs the new value with the old one.
     */
    public boolean userAgreed = false;  // 用户协议

    private boolean enableLocation = true;  // 是否允许使用gps，默认使用
    public String longitude ="";  // 经度  传输使用字符串
    public String latitude = "";  // 纬度

    private boolean directParseMode = false;   // 直连解析模式
    /**
     * Can be true only while directParseMode is false, because setDirectParse derives it that way.
     */
    private boolean waitWhenNotNetwork = false;  // 无网络时是否等待

    private SoundSdkParams(){

    }

    public static SoundSdkParams getInstance() {
        return instance;
    }

    /**
     * Sdk 开启 - 用户设置。
     * sdk初始化判断是否启动。
     */
    @Keep
    public boolean isKeepStart(){
        return keepStart;
    }

    /**
     * set Sdk初始化是否自动启动，默认自动启动
     * @param keep
     */
    @Keep
    public SoundSdkParams setKeepStart(boolean keep) {
        this.keepStart = keep;
        return this;
    }

    /**
     * 判断使用gps
     */
    @Keep
    public boolean isEnableLocation() {
        return enableLocation;
    }


    /**
     * 设置是否允许定位,默认允许。 <br/>
     * 设置为不允许时，通知定位模块停止定位。
     * @param enable
     */
    @Keep
    public SoundSdkParams setEnableLocation(boolean enable) {
        this.enableLocation = enable;
        if (!enable) {
            LocationUtils.getInstance().stopLocation();
        }
        return this;
    }

    /**
     * meta msg： 特殊音宣对外设置字符串，不超过100字节
     * 音宣识别的时候，对外透传数据
     * @return 设置的值，可能为空字符串，不可能为null
     */
    @Keep
    @NonNull
    public String getMetaMsg() {
        return metaMsg;
    }

    /**
     * meta msg： 特殊音宣对外设置字符串，不超过100字节。 <br/>
     * 音宣识别的时候，对外透传数据  <br/>
     * 无效的值（含换行、空格或超长）不会被设置。  <br/>
     * @param metaMsg  , '' 或者 null 时表示取消其设置。
     */
    @Keep
    public SoundSdkParams setMetaMsg(@Nullable String metaMsg) {
        // An invalid string is dropped without an error, and the previous value is kept.
        if(!isMetaMsgValid(metaMsg)) {
            return this;
        }
        // Both null and "" are stored as "", so passing either clears the value and getMetaMsg
        // never returns null.
        if(TextUtils.isEmpty(metaMsg)){
            metaMsg = "";  //null 置空
        }
        this.metaMsg = metaMsg;
        return this;
    }

    /**
     * 判断当前msg 是否为有效 metamsg 。
     * 注意: msgInfo 为 null 则为有效 metamsg (不设置)。
     * @param metaMsg : 注意应该不包含其他空字符（ \n,空格）。
     * @return  true : 符合长度要求。
     *          false : 超过长度要求/含有空字符。
     */
    @Keep
    public boolean isMetaMsgValid(@Nullable String metaMsg) {
        if (!TextUtils.isEmpty(metaMsg)) {  // 如果不为空则判断，如果为空则不判断
            // The limit counts bytes in the default charset (UTF-8 on Android), not characters.
            // For example, 34 three-byte characters make 102 bytes and are rejected, even though
            // the string is only 34 characters long.
            boolean isInValid = metaMsg.contains("\n") || metaMsg.contains(" ") || (metaMsg.getBytes().length > 100);
            new StringBuilder("meta msg: ").append(metaMsg).append(" , valid = ").append(!isInValid);
            return !isInValid;
        }
        // Null and empty count as valid so that setMetaMsg can use them to clear the value.
        return true;
    }

    /**
     * 获取apk中资源版本号
     */
    @Keep
    public int getAssetResVersion() {
        return assetResVersion;
    }

    /**
     * 获取当前实际资源版本号
     */
    @Keep
    public int getResVersion() {
        return ConfigUtils.getResVersion();
    }

    /**
     * 设置是否需要上传 日志,默认上传。如果设置为false，则不上传。
     * @param needToUpload
     */
    @Keep
    public SoundSdkParams setNeedToUploadLog(boolean needToUpload) {
        this.needToUploadLog = needToUpload;
        return this;
    }

    /**
     * 标记用户已同意用户协议。
     */
    @Keep
    public SoundSdkParams setUserAgreePolicy() {
        return applyUserAgree(true);
    }

    public final SoundSdkParams applyUserAgree(boolean userAgreed) {
        // The consent flag is sticky: after true, a call with false leaves it true.
        this.userAgreed = userAgreed || this.userAgreed;
        // If appKey is still empty, nothing starts here, so a later call is needed once appKey is
        // set. While both conditions hold, every call invokes start again.
        if(this.userAgreed && !TextUtils.isEmpty(this.appKey)){
            TaskManager.getInstance().start();
        }
        return this;
    }

    /**
     * 更新用户的 gps 信息, 超出经纬度范围的值被忽略。
     */
    @Keep
    public SoundSdkParams updateGpsInfo(double lat, double lon) {
        // Both bounds are inclusive: lat 90.0 is accepted and 90.1 is rejected, leaving the old
        // strings in place.
        if(lat < -90.0 || lat > 90.0
                || lon < -180.0 || lon > 180.0){
            new StringBuilder("update gps invalid lat = ").append(lat).append("  ,lon = ").append(lon);
            return this;
        }
        // Both strings are written inside one lock on the class object, so two updates cannot
        // interleave their latitude and longitude writes.
        synchronized (SoundSdkParams.class) {
            latitude = String.valueOf(lat);
            longitude = String.valueOf(lon);
        }
        new StringBuilder("updateGpsInfo: ").append(latitude).append(" , ").append(longitude);

        return this;
    }

    @Keep
    public int getCountryCode() {
        // A value of zero or below counts as unset, so it is read from stored config. A positive
        // result is cached in the field, and later calls skip the lookup.
        if(countryCode <= 0) {
            // 查询存储中
            countryCode = ConfigUtils.getInt("SoundSdkSocket", "c_code");
        }
        return countryCode;
    }

    /**
     * 设置国家码，仅在 appKey 为空时生效。
     */
    @Keep
    public SoundSdkParams setCountryCode(int code) {
        // Codes of zero or below are ignored, and so is any code once appKey is non-empty.
        if (code > 0) {
            if(TextUtils.isEmpty(appKey)) {
                new StringBuilder("setCountryCode ").append(this.countryCode).append(" ").append(code);
                this.countryCode = code;
                this.countryCodeSet = true;
            }
        }
        return this;
    }

    /**
     * 直接解析模式, 仅在 appKey 为空时可设置。
     * @param needDirectParse : 是否是直接解析模式。
     * @param needWaiteWhenNotNetwork : 无网络时是否需要等待，仅在非直接解析模式下生效。
     */
    @Keep
    public SoundSdkParams setDirectParse(boolean needDirectParse, boolean needWaiteWhenNotNetwork){
        if(TextUtils.isEmpty(this.appKey)) {
            this.directParseMode = needDirectParse;
            // For example, (true, true) gives waitWhenNotNetwork false, while (false, true) gives
            // true.
            this.waitWhenNotNetwork = !directParseMode && needWaiteWhenNotNetwork;
        }
        return this;
    }

    /**
     * 直接解析模式。
     */
    @Keep
    public boolean isDirectParseMode(){
        return this.directParseMode;
    }

    /**
     * 无网络是否需要等待。
     * 仅在非直接解析模式下可能为 true。
     */
    @Keep
    public boolean waitWhenNotNetwork(){
        return this.waitWhenNotNetwork;
    }



    /**
     * 判断是否有效的国家码 ，国家码>0 且不为86
     */
    public final boolean isValidCountryCode(){
        // This reads the field directly, not getCountryCode, so a code held only in storage is not
        // loaded here. For example, 86 gives false, 0 gives false and 1 gives true.
        return countryCode > 0 && countryCode != 86;
    }

    @Keep
    public String getCommunicationVersion() {
        return "3.0";
    }

    @Keep
    public String getSdkVersionName() {
        return "2.5.2";
    }
}
