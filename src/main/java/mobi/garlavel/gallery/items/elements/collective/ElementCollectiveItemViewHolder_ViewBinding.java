package mobi.garlavel.gallery.items.elements.collective;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ElementCollectiveItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ElementCollectiveItemViewHolder_ViewBinding(final ElementCollectiveItemViewHolder target, final View source) {
        // Needs an ImageView with id content_type_icon in the layout. Otherwise the lookup throws,
        // naming contentTypeIcon.
        final ImageView contentTypeIcon = Utils.findRequiredViewAsType(source, R.id.content_type_icon, "field 'contentTypeIcon'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
