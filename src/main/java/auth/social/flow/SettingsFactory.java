package auth.social.flow;

import app.sociallogin.SocialLoginView;

public final class SettingsFactory implements zy.c_2<SocialLoginView> {

    /**
     * Returns the view held by the module, without creating a new one.
     */
    public static SocialLoginView provide(SocialLoginFactory module) {
        return zy.e_2.d(module.getSocialLoginView());
    }
}
