// Stand-in for the GDT ad SDK's NativeADDataRef (com.qq.e.ads.nativ, not served): one loaded native ad.
package com.qq.e.ads.nativ;

public interface NativeADDataRef {
    int getAdPatternType();
}
