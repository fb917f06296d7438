/*
 * Binds a view holder's description text view and its see-all button under the given root. The
 * button's clicks reach target.seeAllClicked() through a debouncing listener. unbind() clears the
 * field, detaches the listener and forgets the button, and may run only once.
 */
package mobi.garlavel.digests.view.explore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class DigestExploreViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public DigestExploreViewHolder_ViewBinding(final DigestExploreViewHolder target, View source) {
        this.target = target;

        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.exploreDigestDescription, "field 'descriptionView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.seeAllDigestsButton, "method 'seeAllClicked'");
        // The button is kept on this binding, not on the target, because unbind() needs it to
        // remove the listener.
        seeAllButton = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap calls seeAllClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.seeAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DigestExploreViewHolder target = this.target;
        // Calling unbind() twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionView = null;

        // The anonymous listener holds target, so detaching it stops clicks from reaching a holder
        // that is already unbound.
        seeAllButton.setOnClickListener(null);
        seeAllButton = null;
    }

    public DigestExploreViewHolder target;
    public View seeAllButton;
}
