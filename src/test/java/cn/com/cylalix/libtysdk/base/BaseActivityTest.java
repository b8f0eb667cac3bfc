/*
 * Robolectric checks of BaseActivity's NFC handling through a bare subclass. While resumed, the
 * activity takes NFC foreground dispatch with BaseActivity.techLists and gives it up on pause.
 * When the adapter is off, a notice dialog appears, and its confirm button opens the system NFC
 * settings. Each test first makes the device report NFC hardware, and tearDown clears that static
 * shadow flag for the tests that follow.
 */
package cn.com.cylalix.libtysdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import cn.com.cylalix.libtysdk.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    /**
     * Smallest concrete BaseActivity: it has no views to set up, and it uses a layout from the
     * library's own resources so inflation succeeds.
     */
    public static class CardActivity extends BaseActivity {
        @Override
        public void initViews() {
        }

        @Override
        public int getLayoutId() {
            return R.layout.ty_layout_dialog_progress;
        }
    }

    /**
     * Makes both the NFC shadow and the package manager report NFC, so getDefaultAdapter yields an
     * adapter the activity can use.
     */
    private static void nfcHardware() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    @After
    public void tearDown() {
        ShadowNfcAdapter.setNfcHardwareExists(false);
    }

    @Test
    public void onlyResumedScreenTakesCardTags() {
        nfcHardware();
        ActivityController<CardActivity> controller = Robolectric.buildActivity(CardActivity.class).setup();
        CardActivity activity = controller.get();
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(activity));
        assertSame(activity, nfc.getEnabledActivity());
        // assertSame requires the static array itself to be passed, not an equal copy.
        assertSame(BaseActivity.techLists, nfc.getTechLists());

        controller.pause();
        assertSame(activity, nfc.getDisabledActivity());
    }

    @Test
    public void nfcSwitchedOffAsksToOpenItsSettings() {
        nfcHardware();
        // This activity is only built, never created; it serves to reach the adapter and switch
        // NFC off before the next activity runs its start-up. The test relies on that adapter
        // state carrying over.
        CardActivity pending = Robolectric.buildActivity(CardActivity.class).get();
        shadowOf(NfcAdapter.getDefaultAdapter(pending)).setEnabled(false);
        CardActivity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        assertTrue(activity.nfcNoticeDialog.isShowing());
        TextView confirm = activity.nfcNoticeDialog.findViewById(R.id.ty_confirmBtn);
        assertEquals("立即开启", confirm.getText().toString());
        confirm.performClick();
        assertFalse(activity.nfcNoticeDialog.isShowing());
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
