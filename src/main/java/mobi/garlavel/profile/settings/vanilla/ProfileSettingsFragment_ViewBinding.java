/*
 * Binds a ProfileSettingsFragment's view fields and click handling to an inflated view hierarchy,
 * and releases them again. The constructor lets the superclass bind first, then looks up each
 * required view by id, casts most of them to SettingsItemLayout and stores them in the fragment.
 * Twelve of these views also get a debouncing listener that forwards every click to the fragment's
 * single onClick method. It also reads two text colors and two strings from the source view's
 * Context. unbind undoes this in reverse: it clears the fragment's fields, detaches each listener,
 * then calls the superclass, and a second call throws.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elneren.mobileads.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class ProfileSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Kept so unbind can reach the fragment; it is set to null during unbind, and that null is how
     * a repeated unbind is detected.
     */
    private ProfileSettingsFragment target;

    /**
     * Each of these twelve fields keeps a view that received a listener. unbind nulls the
     * fragment's own fields before it detaches the listeners, so it needs these separate
     * references to reach the views.
     */
    private View viewOdnoklassnikiStatus;
    private View viewFacebookStatus;
    private View viewTwitterStatus;
    private View viewGplusStatus;
    private View viewAppleStatus;
    private View viewEmail;
    private View viewMyNewsSettings;
    private View viewPrivacySettings;
    private View viewChangePhone;
    private View viewPreferencesNotifications;
    private View viewResetPassword;
    private View viewVkStatus;

    @UiThread
    public ProfileSettingsFragment_ViewBinding(final ProfileSettingsFragment target, View source) {
        // The superclass binding runs before any field of this class is assigned, and its unbind
        // runs only after this class has cleared its own state.
        super(target, source);

        this.target = target;

        // Butterknife's findRequiredViewAsType throws IllegalStateException if the id is missing
        // from source or the view has another type. The quoted description is used only to name
        // the field in that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view;
        // Each clickable row follows the same steps: find the view once, cast it for the typed
        // fragment field, keep the untyped view for unbind, then attach a listener.
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.odnoklassnikiStatus, "field 'odnoklassnikiView' and method 'onClick'");
        target.odnoklassnikiView = Utils.castView(view, com.americasbestpics.R.id.odnoklassnikiStatus, "field 'odnoklassnikiView'", SettingsItemLayout.class);
        viewOdnoklassnikiStatus = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the current one, so a fast double tap reaches onClick once. Every row shares
        // target.onClick, so the fragment must tell rows apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.vkStatus, "field 'vkView' and method 'onClick'");
        target.vkView = Utils.castView(view, com.americasbestpics.R.id.vkStatus, "field 'vkView'", SettingsItemLayout.class);
        viewVkStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.facebookStatus, "field 'facebookView' and method 'onClick'");
        target.facebookView = Utils.castView(view, com.americasbestpics.R.id.facebookStatus, "field 'facebookView'", SettingsItemLayout.class);
        viewFacebookStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.twitterStatus, "field 'twitterView' and method 'onClick'");
        target.twitterView = Utils.castView(view, com.americasbestpics.R.id.twitterStatus, "field 'twitterView'", SettingsItemLayout.class);
        viewTwitterStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.gplusStatus, "field 'gplusView' and method 'onClick'");
        target.gplusView = Utils.castView(view, com.americasbestpics.R.id.gplusStatus, "field 'gplusView'", SettingsItemLayout.class);
        viewGplusStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.appleStatus, "field 'appleView' and method 'onClick'");
        target.appleView = Utils.castView(view, com.americasbestpics.R.id.appleStatus, "field 'appleView'", SettingsItemLayout.class);
        viewAppleStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'onClick'");
        target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", SettingsItemLayout.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.myNewsSettings, "field 'myNewsSettings' and method 'onClick'");
        target.myNewsSettings = Utils.castView(view, com.americasbestpics.R.id.myNewsSettings, "field 'myNewsSettings'", SettingsItemLayout.class);
        viewMyNewsSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.privacySettings, "field 'mPrivacySettings' and method 'onClick'");
        target.mPrivacySettings = Utils.castView(view, com.americasbestpics.R.id.privacySettings, "field 'mPrivacySettings'", SettingsItemLayout.class);
        viewPrivacySettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.changePhone, "field 'mChangePhoneView' and method 'onClick'");
        target.mChangePhoneView = Utils.castView(view, com.americasbestpics.R.id.changePhone, "field 'mChangePhoneView'", SettingsItemLayout.class);
        viewChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The coordinator gets no listener, so it has no matching View field here and unbind only
        // nulls the fragment's field.
        target.coordinator = Utils.findRequiredViewAsType(source, com.mibefen.sdk.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.preferencesNotifications, "field 'mNotificationFilter' and method 'onClick'");
        // Stored as a plain View with no cast, so any view type at this id is accepted.
        target.mNotificationFilter = view;
        viewPreferencesNotifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The header and the scroll view are plain lookups with no listener.
        target.mNotificationHeader = Utils.findRequiredView(source, com.americasbestpics.R.id.notificationsSettingsHeader, "field 'mNotificationHeader'");
        target.mSettingsScrollView = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.settings_scrollable_container, "field 'mSettingsScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, com.americasbestpics.R.id.resetPassword, "field 'mResetPasswordView' and method 'onClick'");
        target.mResetPasswordView = Utils.castView(view, com.americasbestpics.R.id.resetPassword, "field 'mResetPasswordView'", SettingsItemLayout.class);
        viewResetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Taking the Context from source makes the colors and strings resolve against the
        // configuration of the inflated view. ContextCompat.getColor gives the same result on old
        // and new API levels.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.mConnectedTextColor = ContextCompat.getColor(context, com.americasbestpics.R.color.white_75);
        target.mNotConnectedTextColor = ContextCompat.getColor(context, com.americasbestpics.R.color.white_30);
        // The strings and colors are read once at bind time and are not refreshed while this
        // binding lives.
        target.mConnectedString = resources.getString(com.americasbestpics.R.string.messenger_connection_toast_finish);
        target.mNotConnectedString = resources.getString(com.americasbestpics.R.string.profile_edit_network_not_connected);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else is cleared. A second call
        // then finds null and throws IllegalStateException instead of running on cleared state.
        ProfileSettingsFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.toolbar = null;
            target.odnoklassnikiView = null;
            target.vkView = null;
            target.facebookView = null;
            target.twitterView = null;
            target.gplusView = null;
            target.appleView = null;
            target.emailView = null;
            target.myNewsSettings = null;
            target.mPrivacySettings = null;
            target.mChangePhoneView = null;
            target.coordinator = null;
            target.mNotificationFilter = null;
            target.mNotificationHeader = null;
            target.mSettingsScrollView = null;
            target.mResetPasswordView = null;

            // The listeners are removed through the stored views because the fragment's fields are
            // already null. Removing them stops the views from holding anonymous listeners that
            // still reference the fragment.
            viewOdnoklassnikiStatus.setOnClickListener(null);
            viewOdnoklassnikiStatus = null;
            viewVkStatus.setOnClickListener(null);
            viewVkStatus = null;
            viewFacebookStatus.setOnClickListener(null);
            viewFacebookStatus = null;
            viewTwitterStatus.setOnClickListener(null);
            viewTwitterStatus = null;
            viewGplusStatus.setOnClickListener(null);
            viewGplusStatus = null;
            viewAppleStatus.setOnClickListener(null);
            viewAppleStatus = null;
            viewEmail.setOnClickListener(null);
            viewEmail = null;
            viewMyNewsSettings.setOnClickListener(null);
            viewMyNewsSettings = null;
            viewPrivacySettings.setOnClickListener(null);
            viewPrivacySettings = null;
            viewChangePhone.setOnClickListener(null);
            viewChangePhone = null;
            viewPreferencesNotifications.setOnClickListener(null);
            viewPreferencesNotifications = null;
            viewResetPassword.setOnClickListener(null);
            viewResetPassword = null;

            // Called last, so the superclass unbinds only after all of this class's references are
            // gone.
            super.unbind();
        }
        else
            throw new IllegalStateException("Bindings already cleared.");
    }
}
