/*
 * Dagger factory returning the SocialLoginView stored in SocialLoginFactory; get delegates to the
 * static provide, which fails on a null view.
 */
package auth.social.flow;

import app.sociallogin.SocialLoginView;

public final class SettingsFactory implements dagger.internal.Factory<SocialLoginView> {

    private final SocialLoginFactory module;

    public SettingsFactory(SocialLoginFactory module) {
        this.module = module;
    }

    @Override
    public SocialLoginView get() {
        return provide(module);
    }

    public static SocialLoginView provide(SocialLoginFactory module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSocialLoginView());
    }
}
