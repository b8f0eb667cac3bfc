// Stand-in for ShareSDK's Platform (cn.sharesdk.framework, not served): a share or sign-in platform,
// as its listener is told of it.
package cn.sharesdk.framework;

public abstract class Platform {
}
