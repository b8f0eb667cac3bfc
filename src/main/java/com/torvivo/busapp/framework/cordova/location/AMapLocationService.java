/*
 * Wraps the AMap location client as one shared instance that caches the latest successful fix.
 * startService builds the client on first use through onCreate (battery-saving mode, 10-second
 * interval, this object as listener) and starts it. The SDK then calls onLocationChanged, which
 * copies each error-free fix into instance fields. getCurrentPosition builds a new Location from
 * those cached fields on demand, so it has data only after at least one successful callback.
 * stopService halts updates but leaves the cached values in place.
 */
package com.torvivo.busapp.framework.cordova.location;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.apache.cordova.LOG;

public class AMapLocationService implements LocationService, AMapLocationListener {
    /**
     * Created lazily by getInstance; LocationPlugin obtains it there, so every plugin instance
     * starts, stops and reads the same client and cached fix.
     */
    static AMapLocationService locationService;
    public static AMapLocationService getInstance() {
        if (locationService == null) {
            locationService = new AMapLocationService();
        }
        return locationService;
    }

    public static final String TAG = "AMapLocationService";
    AMapLocationClient mAmapLocationClient;

    @Override
    public void onCreate(Context context) {
        // 初始化定位
        if (mAmapLocationClient == null) {
            // The null check keeps the first client and the context it was built with; later calls
            // with another context change nothing.
            mAmapLocationClient = new AMapLocationClient(context);

            //初始化AMapLocationClientOption对象
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为低功耗模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(10*1000);
            //设置定位参数
            mAmapLocationClient.setLocationOption(mLocationOption);
            //设置定位回调监听
            mAmapLocationClient.setLocationListener(this);
        }
    }

    @Override
    public void startService(Context context) {
        if (mAmapLocationClient == null) {
            // Building the client here lets callers start the service without calling onCreate
            // first.
            onCreate(context);
        }
        mAmapLocationClient.startLocation();
        LOG.d(TAG, "startService succeed");
    }

    @Override
    public void stopService() {
        // Calling this before any start does nothing, because there is no client yet.
        if (mAmapLocationClient != null) {
            mAmapLocationClient.stopLocation();
            LOG.d(TAG, "stopService succeed");
        }
    }

    int mType= 0;
    String mCountry;
    // 省市
    String mProvince;
    String mCity;
    String mCityCode;
    // 区域
    String mAdCode;
    String mDistrict;

    // 经纬度
    double mLatitude= 0;
    double mLongitude= 0;
    float mAcc= 0;

    // 地址
    String mAddress;
    String mPoiName;

    @Override
    public Location getCurrentPosition() {
        // Both fields start at 0 and are set only by a successful callback, so zero on both means
        // nothing has been cached and callers get null.
        if (mLatitude== 0 && mLongitude== 0) {
            return null;
        }
        // Only the coordinates, area code, address, POI and place names are copied; type,
        // accuracy, country and city code stay in this object.
        Location result = new Location();
        result.setLatitude(mLatitude);
        result.setLongitude(mLongitude);
        result.setaCode(mAdCode);
        result.setAddress(mAddress);
        result.setPoi(mPoiName);
        result.setpName(mProvince);
        result.setcName(mCity);
        result.setaName(mDistrict);
        return result;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 marks a successful fix; on any other code the previously cached fix is
            // left unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                mType= aMapLocation.getLocationType();
                mLatitude = aMapLocation.getLatitude();
                mLongitude = aMapLocation.getLongitude();
                mAcc= aMapLocation.getAccuracy();
                mCountry = aMapLocation.getCountry();
                mProvince= aMapLocation.getProvince();
                mCity= aMapLocation.getCity();
                mDistrict= aMapLocation.getDistrict();
                aMapLocation.getStreet();
                aMapLocation.getStreetNum();
                mCityCode= aMapLocation.getCityCode();
                mAdCode= aMapLocation.getAdCode();
                mPoiName= aMapLocation.getPoiName();
                mAddress = aMapLocation.getAddress();

                // Writes the whole fix as JSON at the error log level.
                Log.e(TAG, JSON.toJSONString(aMapLocation));
            } else {
                //定位失败时，记录错误码和错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
