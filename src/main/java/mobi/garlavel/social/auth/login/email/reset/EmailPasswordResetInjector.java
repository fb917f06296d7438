/*
 * Sets the presenter field of an EmailPasswordResetActivity, so the PasswordResetPresenter is
 * supplied from outside.
 */
package mobi.garlavel.social.auth.login.email.reset;

import password.PasswordResetPresenter;

public final class EmailPasswordResetInjector {
    public static void injectPresenter(EmailPasswordResetActivity emailPasswordResetActivity, PasswordResetPresenter presenter) {
        emailPasswordResetActivity.presenter = presenter;
    }
}
