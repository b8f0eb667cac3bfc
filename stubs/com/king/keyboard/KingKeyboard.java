// Stand-in for KingKeyboard (com.king.keyboard): an on-screen keypad put into the given parent; it
// shows while a registered EditText has focus and types into it instead of the system keyboard.
package com.king.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;

import java.util.HashMap;
import java.util.Map;

public class KingKeyboard {
    /** Digits and X, for identity-card numbers. */
    public static final int KEYBOARD_NUMBER_ID_CARD = 772;
    /** Digits only. */
    public static final int KEYBOARD_NUMBER = 768;

    private static final String DELETE = "⌫";

    private final Activity activity;
    private final ViewGroup parent;
    private final Map<EditText, Integer> registered = new HashMap<>();
    private GridLayout keypad;
    private EditText current;

    public KingKeyboard(Activity activity, ViewGroup keyboardParent) {
        this.activity = activity;
        this.parent = keyboardParent;
    }

    public void register(EditText editText, int keyboardType) {
        registered.put(editText, keyboardType);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) show((EditText) v);
            else if (v == current) hide();
        });
        editText.setOnClickListener(v -> show((EditText) v));
    }

    public void show(EditText editText) {
        Integer type = registered.get(editText);
        if (type == null) return;
        current = editText;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        parent.removeAllViews();
        keypad = buildKeypad(type);
        parent.addView(keypad);
        parent.setVisibility(View.VISIBLE);
    }

    public void hide() {
        parent.setVisibility(View.GONE);
        current = null;
    }

    public boolean isShow() {
        return parent.getVisibility() == View.VISIBLE && current != null;
    }

    public void onResume() {
        if (current != null && !current.hasFocus()) hide();
    }

    public void onDestroy() {
        hide();
        parent.removeAllViews();
        registered.clear();
    }

    private GridLayout buildKeypad(int type) {
        // Every type other than KEYBOARD_NUMBER_ID_CARD gets this digit pad, with a blank,
        // disabled key to the left of 0. The library instead draws a different keyboard for each
        // type, letter keyboards included.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9",
                type == KEYBOARD_NUMBER_ID_CARD ? "X" : "", "0", DELETE};
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        for (String key : keys) {
            Button button = new Button(activity);
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> press(key));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(button, lp);
        }
        return grid;
    }

    private void press(String key) {
        EditText editText = current;
        if (editText == null) return;
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        if (DELETE.equals(key)) {
            if (start != end) editText.getText().delete(start, end);
            else if (start > 0) editText.getText().delete(start - 1, start);
        } else {
            editText.getText().replace(start, end, key);
        }
    }
}
