/*
 * Binds the two choice buttons of UserClassifierActivity. The constructor finds each required
 * view, stores it on the activity as a TextView, and routes its clicks to one shared handler that
 * receives the clicked view. Each raw view is also kept here so that unbind can remove both
 * listeners after nulling the activity fields. A second unbind throws.
 */
package mobi.garlavel.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class UserClassifierActivity_ViewBinding implements Unbinder {
    public UserClassifierActivity target;

    public View buttonIHadAppBeforeView;
    public View buttonFirstTimeInAppView;

    @UiThread
    public UserClassifierActivity_ViewBinding(UserClassifierActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout. The content view must already be set, or the required views are not found and
        // this throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserClassifierActivity_ViewBinding(final UserClassifierActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.button_i_had_app_before, "method 'onButtonClick$garlavel_americabpvSigned'");
        // castView throws if the view found is not a TextView, and the message names the field.
        target.buttonIHadAppBefore = Utils.castView(view, R.id.button_i_had_app_before, "field 'buttonIHadAppBefore'", TextView.class);
        buttonIHadAppBeforeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same method, and passing the clicked view lets it tell
                // which button was pressed.
                target.onButtonClick$garlavel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_first_time_in_app, "method 'onButtonClick$garlavel_americabpvSigned'");
        target.buttonFirstTimeInApp = Utils.castView(view, R.id.button_first_time_in_app, "field 'buttonFirstTimeInApp'", TextView.class);
        buttonFirstTimeInAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick$garlavel(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserClassifierActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonIHadAppBefore = null;
        target.buttonFirstTimeInApp = null;

        // Removing both listeners drops the anonymous listeners that hold the activity, so the
        // buttons no longer keep it reachable after unbinding.
        buttonIHadAppBeforeView.setOnClickListener(null);
        buttonIHadAppBeforeView = null;
        buttonFirstTimeInAppView.setOnClickListener(null);
        buttonFirstTimeInAppView = null;
    }
}
