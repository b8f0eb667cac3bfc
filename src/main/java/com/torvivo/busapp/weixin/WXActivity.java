/*
 * Receives messages handed over from WeChat through the ShareSDK handler activity. A get-message
 * request that carries a message opens the app's own launch screen. A show-message request whose
 * media is an app-extend object shows that object's extInfo text in a short toast and writes it to
 * the debug log.
 */
package com.torvivo.busapp.weixin;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.torvivo.wx_annotaion.WXEntry;

@WXEntry(entryClass = WXActivity.class, packageName = "com.solridex.axbapp")
public class WXActivity extends WechatHandlerActivity {

    public WXActivity() {
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null && msg.mediaObject instanceof WXAppExtendObject) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
            Log.d("WXActivity", "onShowMessageFromWXReq:" + obj.toString());
        }
    }
}
