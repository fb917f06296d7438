/*
 * Wires the views of one guest row into a GuestHolder, loads the verified badge drawable, and
 * clears the view references when unbound. The constructor runs on the UI thread with the row's
 * inflated view, and unbind may run once.
 */
package mobi.garlavel.profile.guests;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class GuestHolder_ViewBinding implements Unbinder {
    private GuestHolder target;

    @UiThread
    public GuestHolder_ViewBinding(GuestHolder target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the row layout, and the message
        // names the field.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
        target.lastViewTime = Utils.findRequiredViewAsType(source, R.id.lastViewTime, "field 'lastViewTime'", TextView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
        target.verifiedIcon = Utils.findRequiredView(source, R.id.verifiedIcon, "field 'verifiedIcon'");
        target.userIsBlocked = Utils.findRequiredView(source, R.id.userIsBlocked, "field 'userIsBlocked'");
        Context context = source.getContext();
        // Loaded through the row view's context, so the drawable follows that context's theme and
        // configuration.
        target.verifiedIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    }

    @Override
    public void unbind() {
        GuestHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five view references are released; verifiedIconDrawable keeps its value after
        // unbinding.
        target.avatar = null;
        target.lastViewTime = null;
        target.nickname = null;
        target.verifiedIcon = null;
        target.userIsBlocked = null;
    }
}
