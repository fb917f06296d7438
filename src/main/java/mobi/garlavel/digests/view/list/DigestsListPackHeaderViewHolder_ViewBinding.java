/*
 * Binds DigestsListPackHeaderViewHolder to its layout by finding the digestPackTitle TextView and
 * storing it in digestGroupTitle. unbind() clears that field and forgets the holder.
 */
package mobi.garlavel.digests.view.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestsListPackHeaderViewHolder_ViewBinding implements Unbinder {
    public DigestsListPackHeaderViewHolder target;

    @UiThread
    public DigestsListPackHeaderViewHolder_ViewBinding(DigestsListPackHeaderViewHolder digestsListPackHeaderViewHolder, View view) {
        this.target = digestsListPackHeaderViewHolder;
        // Throws at bind time if the id is absent or the view is not a TextView, with the quoted
        // field name in the message.
        digestsListPackHeaderViewHolder.digestGroupTitle = Utils.findRequiredViewAsType(view, R.id.digestPackTitle, "field 'digestGroupTitle'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DigestsListPackHeaderViewHolder digestsListPackHeaderViewHolder = this.target;
        if (digestsListPackHeaderViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind() fails at the check above instead of
        // silently passing.
        this.target = null;
        digestsListPackHeaderViewHolder.digestGroupTitle = null;
    }
}
