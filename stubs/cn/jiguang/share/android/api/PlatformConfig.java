// Stand-in for JShare's PlatformConfig (cn.jiguang.share.android.api): the app ids of each platform.
package cn.jiguang.share.android.api;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private final Map<String, String[]> keys = new HashMap<>();

    public PlatformConfig setWechat(String appId, String appSecret) {
        keys.put("Wechat", new String[]{appId, appSecret});
        return this;
    }

    public PlatformConfig setQQ(String appId, String appKey) {
        keys.put("QQ", new String[]{appId, appKey});
        return this;
    }

    public boolean has(String platform) {
        return keys.containsKey(platform) || ("WechatMoments".equals(platform) && keys.containsKey("Wechat"));
    }
}
