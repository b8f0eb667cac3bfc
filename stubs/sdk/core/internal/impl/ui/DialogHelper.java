// Stand-in for the card top-up SDK's closed DialogHelper (sdk.core.internal.impl.ui): the shared
// helper whose context the SDK's dialogs are built on, the screen that last asked for it.
package sdk.core.internal.impl.ui;

import android.content.Context;

public class DialogHelper {
    public static DialogHelper instance;
    public Context context;

    public static synchronized DialogHelper getInstance(Context context) {
        if (instance == null) instance = new DialogHelper();
        instance.context = context;
        return instance;
    }
}
