// Stand-in for JShare (cn.jiguang.share.android.api.JShareInterface): no platform app or server can
// be reached here, so a sign-in is cancelled and a share fails, each answered on the main thread,
// unless test code sets authorizeResult (a signed-in token) or shareSucceeds.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public class JShareInterface {
    /** The token the next sign-ins give; null: the user cancels. Set from test code only. */
    public static AccessTokenInfo authorizeResult;
    /** Whether shares go through. Set from test code only. */
    public static boolean shareSucceeds;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static PlatformConfig config;
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        config = platformConfig;
    }

    public static void authorize(String platformName, AuthListener listener) {
        Platform platform = platform(platformName);
        AccessTokenInfo result = authorizeResult;
        main.post(() -> {
            if (result != null) listener.onComplete(platform, Platform.ACTION_AUTHORIZING, result);
            else listener.onCancel(platform, Platform.ACTION_AUTHORIZING);
        });
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = platform(platformName);
        boolean succeeds = shareSucceeds;
        main.post(() -> {
            if (succeeds) listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            else listener.onError(platform, Platform.ACTION_SHARE, 40009, new IllegalStateException("client not installed"));
        });
    }

    private static Platform platform(String name) {
        switch (name) {
            case Wechat.Name:
                return new Wechat();
            case WechatMoments.Name:
                return new WechatMoments();
            case QQ.Name:
                return new QQ();
            default:
                throw new IllegalArgumentException("Unknown platform " + name);
        }
    }
}
