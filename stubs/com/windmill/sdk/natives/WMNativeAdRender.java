// Stand-in for the WindMill ad SDK's WMNativeAdRender (com.windmill.sdk.natives, not served): what
// lays a native ad out in its container.
package com.windmill.sdk.natives;

public interface WMNativeAdRender {
}
