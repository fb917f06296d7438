/*
 * Binds the hint TextView of a content-description list item to its holder. No listeners are
 * attached, so unbind only nulls that one field.
 */
package mobi.garlavel.studio.publish.description.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class ContentDescriptionHintViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind, which makes a second unbind throw IllegalStateException.
     */
    private ContentDescriptionHintViewHolder target;

    @UiThread
    public ContentDescriptionHintViewHolder_ViewBinding(ContentDescriptionHintViewHolder target,
            View source) {
        this.target = target;

        View view;
        // Throws if the item layout lacks this id; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.descriptionHint, "field 'descriptionHint'");
        target.descriptionHint = Utils.castView(view, R.id.descriptionHint, "field 'descriptionHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ContentDescriptionHintViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.descriptionHint = null;
    }
}
