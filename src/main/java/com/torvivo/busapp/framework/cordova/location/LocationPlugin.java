/*
 * Exposes location features to the Cordova web layer. pluginInitialize registers each action name
 * with the method of this class that handles it. startService asks for location permission on API
 * 23 and above and starts the shared AMapLocationService only if fine location is granted.
 * getCurrentPosition then returns the service's cached fix as JSON, or a LOCATION_FAILURE error if
 * none exists. isGPSOpen and openGPSSetting check and open the system location settings, and
 * onDestroy stops the service.
 */
package com.torvivo.busapp.framework.cordova.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.torvivo.busapp.framework.cordova.EasySWCordovaPlugin;
import com.torvivo.busapp.framework.cordova.FailedResponse;
import com.torvivo.commom.permission.DynamicPermissionEmitter;
import com.torvivo.commom.permission.DynamicPermissionEntity;

import java.util.Map;

import org.apache.cordova.CallbackContext;

public class LocationPlugin extends EasySWCordovaPlugin {
    private static final String LOG_TAG = "LocationPlugin";
    public static final String ACT_GPS_GET_LOCATION = "getCurrentPosition";
    public static final String ACT_GPS_IS_OPEN = "isGPSOpen";
    public static final String ACT_GPS_OPEN_SETTING = "openGPSSetting";
    public static final String ACT_START_SERVICE = "startService";
    public static final String ACT_STOP_SERVICE = "stopService";
    /**
     * These values are the error payloads startService sends to the JavaScript side when
     * permission is refused.
     */
    private final String PROHIBITED = "0";
    private final String FOREVER_PROHIBITED = "1";


    LocationService locationService;
    public LocationPlugin() {
        // Because this is the shared instance, stopping it from one plugin instance stops updates
        // for all of them.
        locationService = AMapLocationService.getInstance();
    }
    @Override
    public void pluginInitialize() {
        registerMethod(ACT_GPS_GET_LOCATION, "getCurrentPosition");
        registerMethod(ACT_START_SERVICE, "startService");
        registerMethod(ACT_STOP_SERVICE, "stopService");
        registerMethod(ACT_GPS_OPEN_SETTING, "openGPSSetting");
        registerMethod(ACT_GPS_IS_OPEN, "isGPSOpen");
    }
    public boolean isGPSOpen() {
        Context context=cordova.getActivity();
        boolean isOpen ;
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean gps = false;
        boolean network =false;
        NetworkInfo info = null;

        // On API 26 and above only the GPS provider is checked; info stays null, so the result
        // equals gps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }else {
            gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            info = cm.getActiveNetworkInfo();
        }
        // Below API 26, any active network connection counts as open. For example, with GPS off,
        // the network provider off and Wi-Fi connected, the result is true.
        if(info!=null){//判断移动网络或WiFi是否连通
            isOpen = true;
        }else{
            isOpen = gps || network;
        }
        return isOpen;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 实例回收销毁的时候，顺便终止定位服务
        stopService();
    }

    public void openGPSSetting(){
        if (cordova != null) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            cordova.getActivity().startActivity(intent);
        }
    }

    /**
     * This does not request a new fix; it reads the last cached one. Callers must call
     * startService and wait for a successful update, or they get the LOCATION_FAILURE error.
     */
    public void getCurrentPosition(CallbackContext callbackContext) {
        Location location = locationService.getCurrentPosition();
        if (location == null) {
            callbackContext.error(JSON.toJSONString(new FailedResponse("LOCATION_FAILURE", "定位失败")));
        } else {
            callbackContext.success(JSON.toJSONString(location));
        }
    }

    public void startService(final CallbackContext callback) {
        // Runtime permissions start at API 23; below that, location access is granted at install
        // time, so the service starts directly.
        if(Build.VERSION.SDK_INT >= 23){
            final String[] permissions = new String[] {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            DynamicPermissionEmitter manager =
                    new DynamicPermissionEmitter((AppCompatActivity)cordova.getActivity());
            manager.emitterPermission(new DynamicPermissionEmitter.ApplyPermissionsCallback() {
                @Override
                public void applyPermissionResult(Map<String,
                        DynamicPermissionEntity> pemissionMapList) {
                    // Only the fine-location result decides; the coarse-location result is
                    // requested but not read.
                    DynamicPermissionEntity entity = pemissionMapList.get(permissions[0]);
                    if(entity.isGranted()){
                        // success is sent as soon as updates start, before any fix has arrived, so
                        // an immediate getCurrentPosition can still fail.
                        locationService.startService(cordova.getActivity());
                        callback.success();
                    } else {
                        // Callers receive "0" when the system would still show a rationale and "1"
                        // when the user chose never to be asked again.
                        if (entity.shouldShowRequestPermissionRational()) {
                            //用户拒绝权限，但是没有勾选-不再提示，下次申请权限的时候，会依然提示该权限，
                            // 这里可以提示用户：为什么需要这个权限等
                            callback.error(PROHIBITED);
                        } else {
                            //用户拒绝权限 并 勾选-不再提示，下次申请权限的时候，禁止再次申请该权限
                            //这里可以弹出一个对话框，提示用户需要到设置页面手动授权
                            callback.error(FOREVER_PROHIBITED);

                        }
                    }
                }
            }, permissions);
        } else {//6.0以下默认启动定位服务
            // Here too, success does not mean a fix is available yet.
            locationService.startService(cordova.getActivity());
            callback.success();
        }
    }

    public void stopService() {
        locationService.stopService();
    }
}
