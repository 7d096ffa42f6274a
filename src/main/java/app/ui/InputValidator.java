/*
 * Checks the whole text after every edit and sets or clears the error on the field it was built
 * with; kind picks which rule applies.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Profile dialog checks. kind 0 wants a level from 1 to 999 written in digits; kind 1 a name of
 * 1 to 20 characters that is not blank. A bad value gets an error on its field, which keeps it
 * from being saved; a good one clears the error.
 */
public final class InputValidator implements TextWatcher {
    public final TextInputEditText field;
    public final int kind;

    public InputValidator(TextInputEditText field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        if (kind == 0) {
            // "007" passes as 7, while "0" and "000" fail the lower bound. "", "1000" and "-5"
            // fail the pattern before parseInt runs, so parseInt never throws.
            boolean valid = text.matches("[0-9]{1,3}") && Integer.parseInt(text) >= 1;
            field.setError(valid ? null : "Enter a level from 1 to 999");
            return;
        }
        // "   " fails as blank. The length counts UTF-16 chars, spaces included, so a name of 21
        // fails.
        boolean valid = !text.trim().isEmpty() && text.length() <= 20;
        field.setError(valid ? null : "Enter a name of 1 to 20 characters");
    }
}
