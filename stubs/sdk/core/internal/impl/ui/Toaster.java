// Stand-in for the card top-up SDK's closed Toaster (sdk.core.internal.impl.ui): a short toast on the
// SDK's current screen.
package sdk.core.internal.impl.ui;

import android.widget.Toast;

import cn.com.cylalix.libtysdk.base.BaseActivity;

public class Toaster {
    public void showToast(String msg) {
        if (BaseActivity.currentContext != null) {
            Toast.makeText(BaseActivity.currentContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
