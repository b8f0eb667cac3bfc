// Stand-in for the YD ad SDK's GDT native ad wrapper (com.yd.gdt.b, not served): a loaded GDT ad as
// the engine's native ad; no GDT ad ever loads here (the GDT stand-in finds none).
package com.yd.gdt;

import com.qq.e.ads.nativ.NativeADDataRef;
import com.yd.base.pojo.YdNativePojo;

class b {
    static YdNativePojo a(NativeADDataRef ad, GdtNativeAdapter adapter) {
        return new YdNativePojo();
    }
}
