// Stand-in for PromptLibrary's PromptDialog (me.leefeng.promptlibrary): one dialog at a time, either a
// loading spinner with text or a sheet of choices whose first button cancels.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String text) {
        dismiss();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView message = new TextView(activity);
        message.setText(text);
        message.setGravity(Gravity.CENTER);
        content.addView(message);
        Dialog loading = new Dialog(activity);
        loading.setContentView(content);
        loading.setCancelable(false);
        show(loading);
    }

    /** buttons[0] is the cancel button; the others are listed as choices. */
    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (buttons.length > 0) {
            PromptButton cancel = buttons[0];
            CharSequence[] items = new CharSequence[buttons.length - 1];
            for (int i = 1; i < buttons.length; i++) items[i - 1] = buttons[i].getText();
            builder.setItems(items, (d, which) -> click(buttons[which + 1]));
            builder.setNegativeButton(cancel.getText(), (d, which) -> click(cancel));
        }
        show(builder.create());
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void click(PromptButton button) {
        dialog = null;
        if (button.getListener() != null) button.getListener().onClick(button);
    }

    private void show(Dialog d) {
        if (activity.isFinishing()) return;
        dialog = d;
        d.show();
    }
}
