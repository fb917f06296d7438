/*
 * Connects the six social sign-in buttons in a layout to AuthViewsController, with view ids taken
 * from com.americasbestpics.R. The constructor looks up each view by id, keeps it in a field and
 * attaches a debounced click listener that calls the matching sign-in method on the controller.
 * unbind later clears the target, detaches every listener and drops the view fields.
 */
package mobi.garlavel.social.auth.home.view_controllers;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public final class AuthViewsController_ViewBinding implements Unbinder {
    public AuthViewsController target;

    /**
     * These views are kept only so that unbind can detach their listeners.
     */
    public View facebookView;
    public View twitterView;
    public View googleView;
    public View appleView;
    public View odnoklassnikiView;
    public View vkView;

    @UiThread
    public AuthViewsController_ViewBinding(AuthViewsController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the method in its message, if the id is absent from the
        // layout. A layout missing any of the six buttons therefore fails at binding time.
        view = Utils.findRequiredView(source, R.id.facebook, "method 'withFacebook'");
        facebookView = view;
        // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself after
        // the previous click, so a quick double tap starts one sign-in, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.twitter, "method 'withTwitter'");
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withTwitter();
            }
        });
        view = Utils.findRequiredView(source, R.id.google, "method 'withGoogle'");
        googleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withGoogle();
            }
        });
        view = Utils.findRequiredView(source, R.id.apple, "method 'withApple'");
        appleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withApple();
            }
        });
        view = Utils.findRequiredView(source, R.id.odnoklassniki, "method 'withOdnoklassniki'");
        odnoklassnikiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withOdnoklassniki();
            }
        });
        view = Utils.findRequiredView(source, R.id.vk, "method 'withVk'");
        vkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.withVk();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call to unbind throws instead of doing nothing.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listeners capture the constructor's target parameter, not the field. Nulling the
        // field alone would still let a click reach the controller, so each listener is cleared to
        // cut that link.
        facebookView.setOnClickListener(null);
        facebookView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
        googleView.setOnClickListener(null);
        googleView = null;
        appleView.setOnClickListener(null);
        appleView = null;
        odnoklassnikiView.setOnClickListener(null);
        odnoklassnikiView = null;
        vkView.setOnClickListener(null);
        vkView = null;
    }
}
