/*
 * Connects UserListSubscriptionsHolder to its layout: after the parent binding runs, it finds both
 * required button views, casts them to ImageView into the holder's fields, and gives each a
 * debouncing click listener that calls subscription. It keeps its own references to the clicked
 * views so unbind can detach the listeners, clear the holder's fields, and then unbind the parent.
 * A second unbind throws.
 */
package mobi.garlavel.userlists;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class UserListSubscriptionsHolder_ViewBinding extends NewUserListCommonHolder_ViewBinding {
    private UserListSubscriptionsHolder target;
    private View subscribedButtonClickView;
    private View unsubscribedButtonClickView;

    @UiThread
    public UserListSubscriptionsHolder_ViewBinding(final UserListSubscriptionsHolder target, View source) {
        // The parent binding runs first, so the inherited holder fields are filled before these
        // two.
        super(target, source);
        this.target = target;
        // findRequiredView fails with this description in its message if the layout lacks the id.
        View view = Utils.findRequiredView(source, R.id.subscribedButtonView, "field 'subscribedButtonView' and method 'subscription'");
        target.subscribedButtonView = Utils.castView(view, R.id.subscribedButtonView, "field 'subscribedButtonView'", ImageView.class);
        this.subscribedButtonClickView = view;
        // The debouncing listener drops repeated quick taps before subscription runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.subscription();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.unsubscribedButtonView, "field 'unsubscribedButtonView' and method 'subscription'");
        target.unsubscribedButtonView = Utils.castView(view2, R.id.unsubscribedButtonView, "field 'unsubscribedButtonView'", ImageView.class);
        this.unsubscribedButtonClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.subscription();
            }
        });
    }

    @Override
    public void unbind() {
        UserListSubscriptionsHolder target = this.target;
        if (target != null) {
            // Clearing the target first is what makes a second unbind reach the exception below.
            this.target = null;
            target.subscribedButtonView = null;
            target.unsubscribedButtonView = null;
            this.subscribedButtonClickView.setOnClickListener(null);
            this.subscribedButtonClickView = null;
            this.unsubscribedButtonClickView.setOnClickListener(null);
            this.unsubscribedButtonClickView = null;
            // The parent's bindings are released only after this class has cleared its own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
