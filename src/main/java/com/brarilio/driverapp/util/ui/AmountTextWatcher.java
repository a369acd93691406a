package com.brarilio.driverapp.util.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;

/**
 * Keeps a money field in the form "$12.34" while it is typed: the digits entered are read as
 * cents, so typing 1, 2, 3, 4 shows $0.01, $0.12, $1.23, $12.34, and deleting shifts them back.
 */
public class AmountTextWatcher implements TextWatcher {
    private final EditText editText;
    private String current = "";

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.equals(current)) {
            return;
        }
        String digits = text.replaceAll("[^0-9]", "");
        long cents = digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 12 ? digits.substring(0, 12) : digits);
        current = String.format(Locale.US, "$%d.%02d", cents / 100, cents % 100);
        editText.removeTextChangedListener(this);
        editText.setText(current);
        editText.setSelection(current.length());
        editText.addTextChangedListener(this);
    }
}
