/*
 * Static provider for an AuthReasonProvider: it forwards the activity and the MenuItemState
 * provider unchanged to the module's authReason and returns the result after Dagger's not-null
 * check.
 */
package app.auth.inject;

import android.app.Activity;

import app.download.MenuItemState;
import auth.reason.AuthReasonProvider;

public final class ActivityProvider implements dagger.internal.Factory<AuthReasonProvider> {
    /**
     * Passes the activity and the javax.inject.Provider wrapper unchanged to module.authReason.
     */
    public static AuthReasonProvider provideActivityScoped(AuthProviders module, Activity activity, javax.inject.Provider<MenuItemState> menuItemState) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.authReason(activity, menuItemState));
    }
}
