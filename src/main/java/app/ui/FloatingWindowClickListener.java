/*
 * Turns a click into an action on FloatingWindowService: index 0 calls updateContent, and any
 * other index calls stopSelf, which ends the started service.
 */
package app.ui;

import android.view.View;

import com.velrirel.beiamaster.FloatingWindowService;

public final class FloatingWindowClickListener implements View.OnClickListener
{

    public final int index;
    public final FloatingWindowService service;

    /**
     * Because index is fixed here, one instance always performs the same action.
     */
    public FloatingWindowClickListener(FloatingWindowService service, int ind) {
        this.index = ind;
        this.service = service;
    }

    @Override
    public final void onClick(View v)
    {
        var floatingWindow = this.service;
        switch (this.index) {
            case 0:
                floatingWindow.updateContent();
                return;
        
            default:
                floatingWindow.stopSelf();
                return;
        }
    }
}
