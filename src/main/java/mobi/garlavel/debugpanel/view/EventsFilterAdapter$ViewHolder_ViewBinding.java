/*
 * Attaches an EventsFilterAdapter.ViewHolder to its row view: the constructor looks up the event
 * checkbox and stores it in the holder, and unbind clears that reference again.
 */
package mobi.garlavel.debugpanel.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class EventsFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventsFilterAdapter.ViewHolder target;

    @UiThread
    public EventsFilterAdapter$ViewHolder_ViewBinding(EventsFilterAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row lacks event_checkbox or it is not a CheckBox, so the holder never gets
        // a null field.
        target.mEventCheckBox = Utils.findRequiredViewAsType(source, R.id.event_checkbox, "field 'mEventCheckBox'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EventsFilterAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventCheckBox = null;
    }
}
