// Stand-in for Material's DropdownMenuEndIconDelegate (minified x3.i): m = dropdownPopupDirty,
// o = dropdownPopupActivatedAt, u() = showHideDropdown.
package x3;

import android.widget.AutoCompleteTextView;

public class i_2 {

    public AutoCompleteTextView editText;
    public boolean m;
    public long o = Long.MAX_VALUE;

    /** Shows the dropdown when it is hidden and the popup is not dirty, else hides it. */
    public void u() {
        // m is never cleared here; Material's delegate resets it.
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else if (!m) {
            editText.requestFocus();
            editText.showDropDown();
        }
    }
}
