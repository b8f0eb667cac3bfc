// Stand-in for drake spannable's ClickableMovementMethod (com.drake.spannable.movement): lets the
// ClickableSpans of a TextView take taps, as SpannableX's activateClick asks.
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public class ClickableMovementMethod extends LinkMovementMethod {
    private static ClickableMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) instance = new ClickableMovementMethod();
        return instance;
    }
}
