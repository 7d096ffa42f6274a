/*
 * Turns an amount typed in amountInput into two derived values. resultInput gets the amount times
 * 1.03, and otherInput gets that result read back and multiplied by 0.97. The owning
 * SpellViewHolder supplies only the context for the length error message.
 */
package app.guide.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class ConversionWatcher implements TextWatcher {

    public final TextInputEditText amountInput;
    public final SpellViewHolder owner;
    public final DecimalFormat formatter;
    public final TextInputEditText resultInput;
    public final TextInputEditText otherInput;

    public ConversionWatcher(TextInputEditText amountInput, SpellViewHolder owner, TextInputEditText resultInput, DecimalFormat formatter, TextInputEditText otherInput) {
        this.amountInput = amountInput;
        this.owner = owner;
        this.resultInput = resultInput;
        this.formatter = formatter;
        this.otherInput = otherInput;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any change that leaves text recomputes, insertion or deletion. An emptied field clears
        // resultInput, whose DiscountWatcher then clears otherInput.
        if (s != null && s.length() >= 1) {
            // Six or more characters shows an error and computes nothing, so at most five digits
            // (up to 99999) are parsed, which fits in an int.
            if (s.length() >= 6) {
                amountInput.setError(owner.itemView.getContext().getString(R.string.maxcharacteerror));
            } else {
                try {
                    NumberFormat format = formatter;
                    // Reads the field rather than s; an input of 100 gives 103.0 before
                    // formatting.
                    int amount = Integer.parseInt(String.valueOf(amountInput.getText()));
                    double result = amount * 1.03;
                    String formattedResult = format.format(result);
                    resultInput.setText(formattedResult);
                    // The second value is parsed back from resultInput's new text. A parse failure
                    // there is logged like any other and leaves otherInput unchanged.
                    int prevAmount = Integer.parseInt(String.valueOf(resultInput.getText()));
                    String s2 = formatter.format(prevAmount * 0.97);
                    otherInput.setText(s2);
                } catch (NumberFormatException e) {
                    Log.d("TAG", "onTextChanged: " + e);
                }
            }
        } else if (s != null && s.length() == 0) {
            resultInput.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
