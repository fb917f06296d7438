/*
 * Binds a NewSubscribeButtonViewController.ViewHolder to its layout. The constructor finds the
 * button text view and its tap zone by id, sends debounced taps on the zone to onSubscribeClick,
 * and fills the four label fields from the view's resources. unbind runs once: it clears the two
 * view fields and the tap-zone listener but leaves the string fields set. A second call throws
 * IllegalStateException.
 */
package mobi.garlavel.gallery_new.subscriptions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class NewSubscribeButtonViewController$ViewHolder_ViewBinding implements Unbinder {

    private NewSubscribeButtonViewController.ViewHolder target;

    /**
     * Held apart from the target's field so unbind can still detach the listener.
     */
    private View tapZoneView;

    @UiThread
    public NewSubscribeButtonViewController$ViewHolder_ViewBinding(final NewSubscribeButtonViewController.ViewHolder target, View source) {
        this.target = target;

        target.mSubscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton, "field 'mSubscribeButton'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.subscribeButtonTapZone,
                "field 'mSubscribeButtonTapZone' and method 'onSubscribeClick'"
        );
        // castView throws if the tap zone is not a ViewGroup.
        target.mSubscribeButtonTapZone = Utils.castView(view, R.id.subscribeButtonTapZone, "field 'mSubscribeButtonTapZone'", ViewGroup.class);
        tapZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onSubscribeClick();
            }
        });

        // The strings come from the bound view's own context, so they follow that context's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The plain resources fill the fields ending in String, and the _2 resources fill the
        // fields without that suffix.
        target.mProfileActionFollowingString = res.getString(R.string.profile_action_following);
        target.mProfileActionFollowing = res.getString(R.string.profile_action_following_2);
        target.mProfileActionFollowString = res.getString(R.string.profile_action_follow);
        target.mProfileActionFollow = res.getString(R.string.profile_action_follow_2);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewSubscribeButtonViewController.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubscribeButton = null;
        target.mSubscribeButtonTapZone = null;

        tapZoneView.setOnClickListener(null);
        tapZoneView = null;
    }
}
