/*
 * ButterKnife binding for FullscreenBottomPanelViewController.ViewHolder. It finds the bottom
 * panel container and the copy-link, SMS and sharing buttons in the given view, stores the first
 * three in holder fields, and connects each button's clicks to its handler on the holder. It also
 * fills mLongAnimationTime from the platform's long animation duration. unbind reverses the view
 * wiring exactly once.
 */
package mobi.garlavel.gallery.fullscreenbottompanel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class FullscreenBottomPanelViewController$ViewHolder_ViewBinding implements Unbinder {
    public FullscreenBottomPanelViewController.ViewHolder viewHolder;
    public View viewSource;
    public View viewSource2;
    public View viewSource3;

    @UiThread
    public FullscreenBottomPanelViewController$ViewHolder_ViewBinding(final FullscreenBottomPanelViewController.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.mFullscreenBottomPanel = Utils.findRequiredViewAsType(view, R.id.fullscreen_bottom_panel, "field 'mFullscreenBottomPanel'", ViewGroup.class);
        View copyLinkView = Utils.findRequiredView(view, R.id.copy_link_button, "field 'mCopyLinkButton' and method 'onCopyLinkClicked'");
        viewHolder.mCopyLinkButton = copyLinkView;
        this.viewSource = copyLinkView;
        copyLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onCopyLinkClicked();
            }
        });
        View smsView = Utils.findRequiredView(view, R.id.sms_button, "field 'mSmsButton' and method 'onSmsClicked'");
        viewHolder.mSmsButton = smsView;
        this.viewSource2 = smsView;
        smsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onSmsClicked();
            }
        });
        // The sharing button has no holder field; it is kept only in viewSource3 so that its
        // listener can be cleared in unbind.
        View sharingView = Utils.findRequiredView(view, R.id.sharing_button, "method 'onSharingClicked'");
        this.viewSource3 = sharingView;
        sharingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                viewHolder.onSharingClicked();
            }
        });
        // The value is read through the view's context resources, so it follows the platform
        // configuration. It is a plain int and unbind does not reset it.
        viewHolder.mLongAnimationTime = view.getContext().getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void unbind() {
        // A null holder means the bindings were already cleared, so a second unbind throws instead
        // of passing silently.
        FullscreenBottomPanelViewController.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.mFullscreenBottomPanel = null;
            viewHolder.mCopyLinkButton = null;
            viewHolder.mSmsButton = null;
            // Listeners are detached from all three buttons, including sharing, so clicks after
            // unbind cannot reach the cleared holder.
            this.viewSource.setOnClickListener(null);
            this.viewSource = null;
            this.viewSource2.setOnClickListener(null);
            this.viewSource2 = null;
            this.viewSource3.setOnClickListener(null);
            this.viewSource3 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
