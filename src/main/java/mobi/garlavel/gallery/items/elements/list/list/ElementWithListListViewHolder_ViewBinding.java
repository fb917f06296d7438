/*
 * Binds the RecyclerView field of ElementWithListListViewHolder from the item view and releases it
 * in unbind.
 */
package mobi.garlavel.gallery.items.elements.list.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ElementWithListListViewHolder_ViewBinding implements Unbinder {
    private ElementWithListListViewHolder target;

    @UiThread
    public ElementWithListListViewHolder_ViewBinding(
            final ElementWithListListViewHolder target, final View source) {
        this.target = target;

        // The layout must contain a RecyclerView with id branolinList. If it does not, binding
        // fails with elementList in the message.
        target.elementList = Utils.findRequiredViewAsType(
                source, R.id.branolinList, "field 'elementList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        final ElementWithListListViewHolder target = this.target;
        // target doubles as the bound flag. Null means unbind already ran, so a repeat call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the field reference is cleared. The RecyclerView itself, its adapter and its state
        // are left as they were.
        target.elementList = null;
    }
}
