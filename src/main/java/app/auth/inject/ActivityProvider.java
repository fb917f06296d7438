package app.auth.inject;

import android.app.Activity;

import app.download.MenuItemState;
import auth.reason.AuthReasonProvider;

public final class ActivityProvider implements zy.c_2<AuthReasonProvider> {
    /**
     * Passes the activity and the yy.a_2 wrapper unchanged to module.authReason.
     */
    public static AuthReasonProvider provideActivityScoped(AuthProviders module, Activity activity, yy.a_2<MenuItemState> menuItemState) {
        return zy.e_2.d(module.authReason(activity, menuItemState));
    }
}
