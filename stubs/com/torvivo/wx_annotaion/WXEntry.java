// Stand-in for the older bus app's WXEntry annotation (com.torvivo.wx_annotaion, not in the tree): names
// the WeChat handler and the app package whose wxapi entry should extend it; there is no processor
// here, so nothing is generated from it.
package com.torvivo.wx_annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface WXEntry {
    Class<?> entryClass();

    String packageName();
}
