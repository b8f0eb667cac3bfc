// Stand-in for the older bus app's CCBMainActivity (com.torvivo.busapp.ccb, not in the tree): the CCB
// bank's screen for a page's posturl; the bank's service cannot be reached here (see com/ccbsdk), so it
// says so and closes at once.
package com.torvivo.busapp.ccb;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CCBMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "建行服务不可用", Toast.LENGTH_SHORT).show();
        finish();
    }
}
