// Stand-in for ShareSDK's WXMediaMessage (cn.sharesdk.wechat.utils, not served): a WeChat message and
// its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
}
