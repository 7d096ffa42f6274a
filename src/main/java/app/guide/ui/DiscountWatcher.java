/*
 * Fills resultInput with 97 percent of the whole number typed in amountInput, formatted by the
 * shared DecimalFormat, and clears it when the input is emptied. The SpellViewHolder owner is used
 * only for the context of the length error string.
 */
package app.guide.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;
import com.velrirel.beiamaster.R;

import java.text.DecimalFormat;

public final class DiscountWatcher implements TextWatcher {

    public final TextInputEditText amountInput;
    public final SpellViewHolder owner;
    public final TextInputEditText resultInput;
    public final DecimalFormat formatter;

    public DiscountWatcher(TextInputEditText amountInput, SpellViewHolder owner, TextInputEditText resultInput, DecimalFormat formatter) {
        this.amountInput = amountInput;
        this.owner = owner;
        this.resultInput = resultInput;
        this.formatter = formatter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Insertions and deletions both recompute; deleting clears resultInput when the field
        // becomes empty.
        if (s != null && s.length() >= 1) {
            // Input of six or more characters is rejected with an error and leaves resultInput
            // untouched, which keeps parsed values to five digits.
            if (s.length() >= 6) {
                amountInput.setError(owner.itemView.getContext().getString(R.string.maxcharacteerror));
            } else {
                try {
                    // An input of 200 gives 194.0 before formatting. Text that is not an integer,
                    // such as a lone minus sign, is logged and ignored.
                    int amount = Integer.parseInt(String.valueOf(amountInput.getText()));
                    double result = amount * 0.97;
                    String formattedResult = formatter.format(result);
                    resultInput.setText(formattedResult);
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
