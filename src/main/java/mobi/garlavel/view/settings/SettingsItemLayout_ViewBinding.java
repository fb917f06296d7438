/*
 * Attaches a SettingsItemLayout to its views by finding the main text, bottom text and switch as
 * required views of the expected types and storing them in its fields. It also reads a default
 * main text colour from the source view's context into the target at bind time. unbind clears the
 * three view fields but leaves the colour, and a second call throws because the target reference
 * is already null.
 */
package mobi.garlavel.view.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class SettingsItemLayout_ViewBinding implements Unbinder {
    private SettingsItemLayout target;

    @UiThread
    public SettingsItemLayout_ViewBinding(SettingsItemLayout target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view is not of the given class.
        target.itemMainText = Utils.findRequiredViewAsType(source, R.id.itemMainText, "field 'itemMainText'", TextView.class);
        target.itemBottomText = Utils.findRequiredViewAsType(source, R.id.itemBottomText, "field 'itemBottomText'", TextView.class);
        target.itemSwitch = Utils.findRequiredViewAsType(source, R.id.itemSwitch, "field 'itemSwitch'", SwitchCompat.class);
        // Stored as a plain int colour, so unbind has nothing to release for it.
        target.defaultMainTextColor = ContextCompat.getColor(source.getContext(), R.color.white_75);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsItemLayout target = this.target;
        if (target != null) {
            this.target = null;
            target.itemMainText = null;
            target.itemBottomText = null;
            target.itemSwitch = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
