/*
 * Connects a PublishMenuButtonViewHolder to its one button. The constructor finds
 * publishMenuButton in source, stores it on the holder and sends debounced clicks to
 * onPublishMenuButtonClicked; unbind() reverses both steps.
 */
package mobi.garlavel.studio.publish.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class PublishMenuButtonViewHolder_ViewBinding implements Unbinder {
    public PublishMenuButtonViewHolder target;

    public View publishMenuButtonView;

    @UiThread
    public PublishMenuButtonViewHolder_ViewBinding(final PublishMenuButtonViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.publishMenuButton, "field 'publishMenuButton' and method 'onPublishMenuButtonClicked'");
        target.publishMenuButton = view;
        publishMenuButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishMenuButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PublishMenuButtonViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind() throws here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publishMenuButton = null;

        // Removing the listener drops the anonymous listener's reference to the holder, which the
        // view would otherwise keep alive.
        publishMenuButtonView.setOnClickListener(null);
        publishMenuButtonView = null;
    }
}
