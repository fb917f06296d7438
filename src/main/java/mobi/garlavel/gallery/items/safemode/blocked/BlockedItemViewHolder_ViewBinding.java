/*
 * Binds the blocked-item view holder to its layout. The constructor looks up the required
 * description view in the source view and stores it on the holder. unbind clears that reference,
 * and it works only once: a second call throws.
 */
package mobi.garlavel.gallery.items.safemode.blocked;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class BlockedItemViewHolder_ViewBinding implements Unbinder {
    public BlockedItemViewHolder target;

    @UiThread
    public BlockedItemViewHolder_ViewBinding(BlockedItemViewHolder target, View source) {
        this.target = target;
        // Fails at once if the layout has no view with this id, and the message names the field.
        target.blockedContentDescription = Utils.findRequiredView(source, R.id.blockedContentDescription, "field 'blockedContentDescription'");
    }

    @Override
    public void unbind() {
        BlockedItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blockedContentDescription = null;
    }
}
