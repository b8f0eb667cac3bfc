// Stand-in for the GDT ad SDK's ADSize (com.qq.e.ads.banner, not served): a banner's size.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
