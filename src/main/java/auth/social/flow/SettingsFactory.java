package auth.social.flow;

import app.sociallogin.SocialLoginView;

public final class SettingsFactory implements dagger.internal.Factory<SocialLoginView> {

    /**
     * Returns the view held by the module, without creating a new one.
     */
    public static SocialLoginView provide(SocialLoginFactory module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSocialLoginView());
    }
}
