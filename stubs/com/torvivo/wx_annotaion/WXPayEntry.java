// Stand-in for the older bus app's WXPayEntry annotation (com.torvivo.wx_annotaion, not in the tree):
// names the WeChat Pay result handler and the app package whose wxapi pay entry should extend it;
// there is no processor here, so nothing is generated from it.
package com.torvivo.wx_annotaion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface WXPayEntry {
    Class<?> entryClass();

    String packageName();
}
