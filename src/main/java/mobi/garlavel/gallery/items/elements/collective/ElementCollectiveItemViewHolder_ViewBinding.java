/*
 * Looks up ElementCollectiveItemViewHolder's three icon ImageViews in the item view and assigns
 * them to the holder. unbind drops those references and refuses to run twice.
 */
package mobi.garlavel.gallery.items.elements.collective;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ElementCollectiveItemViewHolder_ViewBinding implements Unbinder {
    private ElementCollectiveItemViewHolder target;

    @UiThread
    public ElementCollectiveItemViewHolder_ViewBinding(final ElementCollectiveItemViewHolder target, final View source) {
        this.target = target;
        // Each lookup throws at bind time if the layout lacks the id or the view is not an
        // ImageView. Every layout used with this holder therefore needs all three views.
        target.contentTypeIcon = Utils.findRequiredViewAsType(source, R.id.content_type_icon, "field 'contentTypeIcon'", ImageView.class);
        target.repubTypeIcon = Utils.findRequiredViewAsType(source, R.id.repub_type_icon, "field 'repubTypeIcon'", ImageView.class);
        target.pinContent = Utils.findRequiredViewAsType(source, R.id.image_view_pin_content, "field 'pinContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElementCollectiveItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTypeIcon = null;
        target.repubTypeIcon = null;
        target.pinContent = null;
    }
}
