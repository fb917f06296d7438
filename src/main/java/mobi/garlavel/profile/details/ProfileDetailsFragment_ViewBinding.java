/*
 * Connects ProfileDetailsFragment to its inflated layout. It assigns the fragment's view fields by
 * id and wires the three clickable views to the fragment's handlers. unbind reverses every step
 * and clears the fragment reference, so the binding can be used only once.
 */
package mobi.garlavel.profile.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileDetailsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Set to null in unbind, so a second unbind can be detected.
     */
    private ProfileDetailsFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewDetailsLayout;

    private View viewDetailsCloseButton;

    private View viewDetailsFeaturedCount;

    @UiThread
    public ProfileDetailsFragment_ViewBinding(final ProfileDetailsFragment target, View source) {
        // The superclass binds its own views before this class binds the fragment's.
        super(target, source);

        this.target = target;

        View view;
        // The required lookup throws when the id is missing or the view is the wrong type, rather
        // than leaving the field null.
        target.mDetailsNickName = Utils.findRequiredViewAsType(source, R.id.detailsNickName, "field 'mDetailsNickName'", TextView.class);
        target.mDetailsDescription = Utils.findRequiredViewAsType(source, R.id.detailsDescription, "field 'mDetailsDescription'", TextView.class);
        // One lookup serves both the field and the click handler, and castView then checks the
        // type.
        view = Utils.findRequiredView(source, R.id.detailsFeaturedCount, "field 'mDetailsFeaturedCount' and method 'onUserFeaturedClick'");
        target.mDetailsFeaturedCount = Utils.castView(view, R.id.detailsFeaturedCount, "field 'mDetailsFeaturedCount'", TextView.class);
        viewDetailsFeaturedCount = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so the grid
        // is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserFeaturedClick();
            }
        });
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mVerifiedIcon = Utils.findRequiredViewAsType(source, R.id.verified, "field 'mVerifiedIcon'", ImageView.class);
        // The background layout and the close button both call onCloseButtonClicked.
        view = Utils.findRequiredView(source, R.id.detailsLayout, "method 'onCloseButtonClicked'");
        viewDetailsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.detailsCloseButton, "method 'onCloseButtonClicked'");
        viewDetailsCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileDetailsFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDetailsNickName = null;
        target.mDetailsDescription = null;
        target.mDetailsFeaturedCount = null;
        target.mAvatar = null;
        target.mVerifiedIcon = null;

        // Removing the listeners means the views no longer keep the fragment reachable through the
        // anonymous listeners.
        viewDetailsFeaturedCount.setOnClickListener(null);
        viewDetailsFeaturedCount = null;
        viewDetailsLayout.setOnClickListener(null);
        viewDetailsLayout = null;
        viewDetailsCloseButton.setOnClickListener(null);
        viewDetailsCloseButton = null;

        // The superclass's bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
