// Stand-in for the card top-up SDK's entry TYSdkApi (cn.com.cylalix.libtysdk): there is no card
// reader here, so it answers the calling activity's onActivityResult with RESULT_CANCELED unless a
// card has been put on the reader (readerCard, set from test code only).
package cn.com.cylalix.libtysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

import cn.com.cylalix.libtysdk.bean.Card15Info;
import cn.com.cylalix.libtysdk.cons.BusinessCons;

public class TYSdkApi {
    /** The card lying on the reader; null while there is none. */
    public static Card15Info readerCard;

    private static TYSdkApi instance;
    private Activity activity;
    private boolean debug;

    public static synchronized TYSdkApi getInstance(Activity activity) {
        if (instance == null) instance = new TYSdkApi();
        instance.activity = activity;
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Reads the card and hands its number and balance back for payment (request GO_PAY). */
    public void goCharge() {
        Card15Info card = readerCard;
        if (card == null) {
            answer(BusinessCons.GO_PAY, Activity.RESULT_CANCELED, null);
            return;
        }
        Intent data = new Intent();
        data.putExtra("card_no", card.getCardNo());
        data.putExtra("balance", card.getBalance());
        answer(BusinessCons.GO_PAY, Activity.RESULT_OK, data);
    }

    /** Loads the paid top-up onto the card with this number and hands the card back (request GO_READ_CARD). */
    public void goCharge(String cardNo) {
        Card15Info card = readerCard;
        if (card == null || cardNo == null || !cardNo.equals(card.getCardNo())) {
            answer(BusinessCons.GO_READ_CARD, Activity.RESULT_CANCELED, null);
            return;
        }
        Intent data = new Intent();
        data.putExtra("card_info", card);
        answer(BusinessCons.GO_READ_CARD, Activity.RESULT_OK, data);
    }

    private void answer(int requestCode, int resultCode, Intent data) {
        Activity target = activity;
        if (debug) Log.d("TYSdkApi", "request " + requestCode + " result " + resultCode);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target.isFinishing() || target.isDestroyed()) return;
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(target, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
