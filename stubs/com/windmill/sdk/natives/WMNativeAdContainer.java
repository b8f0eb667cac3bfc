// Stand-in for the WindMill ad SDK's WMNativeAdContainer (com.windmill.sdk.natives, not served): the
// container a native ad is connected to.
package com.windmill.sdk.natives;

public class WMNativeAdContainer {
}
