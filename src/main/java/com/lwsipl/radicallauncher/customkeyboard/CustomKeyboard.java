package com.lwsipl.radicallauncher.customkeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The launcher's own keyboard: a panel at the bottom of the host activity that opens instead of
 * the system keyboard when a registered field is focused or tapped, and types into that field.
 */
public class CustomKeyboard implements KeyboardView.OnKeyboardActionListener, View.OnFocusChangeListener, View.OnClickListener {

    public final Activity host;
    /** The panel added to the host's content; GONE while the keyboard is hidden. */
    public final CustomKeyboardPanel panel;
    public final CustomKeyboardView keyboardView;
    /** The field the keys type into: the registered field last focused or tapped. */
    public EditText field;

    public CustomKeyboard(Activity host, Context context, int layoutRes) {
        this.host = host;
        keyboardView = new CustomKeyboardView(context);
        keyboardView.setKeyboard(new Keyboard(context, layoutRes));
        // Keys show no pop-up preview when pressed.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        panel = new CustomKeyboardPanel(context);
        panel.addView(keyboardView);
        // Hidden until a registered field gets focus or a tap.
        panel.setVisibility(View.GONE);
    }

    /** The field opens this keyboard, never the system one. */
    public void registerEditText(EditText editText) {
        // Stops the system keyboard from opening when the field gains focus.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(this);
        // A tap on a field that already has focus brings no focus change, so the click reopens the
        // panel after done hid it.
        editText.setOnClickListener(this);
    }

    public boolean isVisible() {
        return panel.getVisibility() == View.VISIBLE;
    }

    public void show(View view) {
        field = (EditText) view;
        ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Added to the content once, on the first show; later shows only change visibility. -1 and
        // -2 are MATCH_PARENT width and WRAP_CONTENT height.
        if (panel.getParent() == null) {
            ((ViewGroup) host.findViewById(android.R.id.content)).addView(panel,
                    new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }
        panel.setVisibility(View.VISIBLE);
        // Keeps the panel drawn above views added to the content after it.
        panel.bringToFront();
    }

    public void hide() {
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            show(v);
        } else {
            hide();
        }
    }

    @Override
    public void onClick(View v) {
        show(v);
    }

    /** Letters, comma, full stop and space go in at the cursor; delete removes the character before it; done closes the keyboard. */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Keys reach here only while the panel is shown, and show has set field by then.
        Editable text = field.getText();
        // Only the selection start is used, so a selected range is not replaced; new text goes in
        // before it.
        int start = field.getSelectionStart();
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            hide();
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            // Each key's code is taken as the character it types.
            text.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
