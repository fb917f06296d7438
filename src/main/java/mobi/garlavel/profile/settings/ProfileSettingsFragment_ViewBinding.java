/*
 * Connects a ProfileSettingsFragment to its inflated layout. The constructor looks up each
 * required view by ID and stores it in the fragment. For the clickable settings rows it installs a
 * debounced listener that forwards every click to the fragment's single onClick(View). The binding
 * keeps its own references to the thirteen clickable views so unbind can later remove those
 * listeners, and it also copies two colors and two strings from resources into the fragment.
 * unbind clears the fragment's view fields and the listeners, may run only once, and hands off to
 * ToolbarFragment_ViewBinding last, mirroring the constructor, which calls super first.
 */
package mobi.garlavel.profile.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class ProfileSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null here as the marker that the
     * bindings were already cleared.
     */
    private ProfileSettingsFragment target;

    /**
     * References to the views that got listeners. They are held separately because some, such as
     * resetPasswordView, have no field on the fragment, and unbind nulls the fragment's fields
     * before it removes the listeners.
     */
    private View odnoklassnikiStatusView;
    private View vkStatusView;
    private View facebookStatusView;
    private View twitterStatusView;
    private View gplusStatusView;
    private View appleStatusView;
    private View emailView;
    private View myNewsSettingsView;
    private View countrySettingsView;
    private View privacySettingsView;
    private View changePhoneView;
    private View preferencesNotificationsView;
    private View resetPasswordView;

    @UiThread
    public ProfileSettingsFragment_ViewBinding(ProfileSettingsFragment target, View source) {
        // Lets ToolbarFragment_ViewBinding do its binding before the fields below are set.
        super(target, source);

        this.target = target;

        View view;
        // The toolbar ID comes from com.americasbestpics.R, while every other ID here comes from
        // mobi.garlavel.R; findRequiredViewAsType throws IllegalStateException if the view is
        // absent or is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView and castView are split so the same raw View can be both cast into the
        // fragment field and kept as odnoklassnikiStatusView; the description string names both
        // the field and the method, so a missing ID reports both.
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.odnoklassnikiStatus, "field 'odnoklassnikiView' and method 'onClick'");
        target.odnoklassnikiView = Utils.castView(view, mobi.garlavel.R.id.odnoklassnikiStatus, "field 'odnoklassnikiView'", SettingsItemLayout.class);
        odnoklassnikiStatusView = view;
        // DebouncingOnClickListener shares one enabled flag among all its instances. After any
        // bound row is clicked, further clicks on every row are ignored until the reset posted to
        // the clicked view runs. doClick then passes the clicked view, which lets onClick tell the
        // rows apart by ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.vkStatus, "field 'vkView' and method 'onClick'");
        target.vkView = Utils.castView(view, mobi.garlavel.R.id.vkStatus, "field 'vkView'", SettingsItemLayout.class);
        vkStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.facebookStatus, "field 'facebookView' and method 'onClick'");
        target.facebookView = Utils.castView(view, mobi.garlavel.R.id.facebookStatus, "field 'facebookView'", SettingsItemLayout.class);
        facebookStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.twitterStatus, "field 'twitterView' and method 'onClick'");
        target.twitterView = Utils.castView(view, mobi.garlavel.R.id.twitterStatus, "field 'twitterView'", SettingsItemLayout.class);
        twitterStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.gplusStatus, "field 'gplusView' and method 'onClick'");
        target.gplusView = Utils.castView(view, mobi.garlavel.R.id.gplusStatus, "field 'gplusView'", SettingsItemLayout.class);
        gplusStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.appleStatus, "field 'appleView' and method 'onClick'");
        target.appleView = Utils.castView(view, mobi.garlavel.R.id.appleStatus, "field 'appleView'", SettingsItemLayout.class);
        appleStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.email, "field 'emailView' and method 'onClick'");
        target.emailView = Utils.castView(view, mobi.garlavel.R.id.email, "field 'emailView'", SettingsItemLayout.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.myNewsSettings, "field 'myNewsSettings' and method 'onClick'");
        target.myNewsSettings = Utils.castView(view, mobi.garlavel.R.id.myNewsSettings, "field 'myNewsSettings'", SettingsItemLayout.class);
        myNewsSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.countrySettings, "field 'countrySettings' and method 'onClick'");
        target.countrySettings = Utils.castView(view, mobi.garlavel.R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
        countrySettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.privacySettings, "field 'mPrivacySettings' and method 'onClick'");
        target.mPrivacySettings = Utils.castView(view, mobi.garlavel.R.id.privacySettings, "field 'mPrivacySettings'", SettingsItemLayout.class);
        privacySettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.changePhone, "field 'mChangePhoneView' and method 'onClick'");
        target.mChangePhoneView = Utils.castView(view, mobi.garlavel.R.id.changePhone, "field 'mChangePhoneView'", SettingsItemLayout.class);
        changePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The coordinator is bound without a listener, so the binding keeps no reference to it,
        // and unbind only nulls the fragment field.
        target.coordinator = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.preferencesNotifications, "field 'mNotificationFilter' and method 'onClick'");
        // Stored as a plain View with no cast, so the layout may use any view type for this ID.
        target.mNotificationFilter = view;
        preferencesNotificationsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Bound for display only; it receives no listener.
        target.mNotificationHeader = Utils.findRequiredView(source, mobi.garlavel.R.id.notificationsSettingsHeader, "field 'mNotificationHeader'");
        // The reset-password row has no fragment field; resetPasswordView is the only reference
        // the binding has, and unbind uses it to detach the listener.
        view = Utils.findRequiredView(source, mobi.garlavel.R.id.resetPassword, "method 'onClick'");
        resetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // Resources are read once here, so the fragment holds these values as they were at bind
        // time.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Colors are resolved through ContextCompat, which applies the context's theme on newer
        // platforms and falls back to plain resources on older ones.
        target.mConnectedTextColor = ContextCompat.getColor(context, mobi.garlavel.R.color.white_75);
        target.mNotConnectedTextColor = ContextCompat.getColor(context, mobi.garlavel.R.color.white_30);
        target.mConnectedString = res.getString(mobi.garlavel.R.string.messenger_connection_toast_finish);
        target.mNotConnectedString = res.getString(mobi.garlavel.R.string.profile_edit_network_not_connected);
    }

    /**
     * Throws IllegalStateException on a second call because the first call set target to null.
     * target is cleared before anything else, so a repeat call still fails even if a later step of
     * the first call threw.
     */
    @Override
    public void unbind() {
        ProfileSettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views be released while the fragment object
        // lives on; code in the fragment that reads them after unbind sees null.
        target.toolbar = null;
        target.odnoklassnikiView = null;
        target.vkView = null;
        target.facebookView = null;
        target.twitterView = null;
        target.gplusView = null;
        target.appleView = null;
        target.emailView = null;
        target.myNewsSettings = null;
        target.countrySettings = null;
        target.mPrivacySettings = null;
        target.mChangePhoneView = null;
        target.coordinator = null;
        target.mNotificationFilter = null;
        target.mNotificationHeader = null;

        // Each removed listener is an inner object that refers to the fragment, so detaching it
        // stops the views from holding the fragment.
        odnoklassnikiStatusView.setOnClickListener(null);
        odnoklassnikiStatusView = null;
        vkStatusView.setOnClickListener(null);
        vkStatusView = null;
        facebookStatusView.setOnClickListener(null);
        facebookStatusView = null;
        twitterStatusView.setOnClickListener(null);
        twitterStatusView = null;
        gplusStatusView.setOnClickListener(null);
        gplusStatusView = null;
        appleStatusView.setOnClickListener(null);
        appleStatusView = null;
        emailView.setOnClickListener(null);
        emailView = null;
        myNewsSettingsView.setOnClickListener(null);
        myNewsSettingsView = null;
        countrySettingsView.setOnClickListener(null);
        countrySettingsView = null;
        privacySettingsView.setOnClickListener(null);
        privacySettingsView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        preferencesNotificationsView.setOnClickListener(null);
        preferencesNotificationsView = null;
        resetPasswordView.setOnClickListener(null);
        resetPasswordView = null;

        // Superclass cleanup runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
