/*
 * Dagger factory that supplies the SocialRegisterView held by SocialRegisterFactory; get delegates
 * to the static provide, which rejects a null view.
 */
package auth.social.flow;

import auth.register.SocialRegisterView;

public final class ModuleProviderFactory implements dagger.internal.Factory<SocialRegisterView> {

    private final SocialRegisterFactory module;

    public ModuleProviderFactory(SocialRegisterFactory module) {
        this.module = module;
    }

    @Override
    public SocialRegisterView get() {
        return provide(module);
    }

    public static SocialRegisterView provide(SocialRegisterFactory module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getSocialRegisterView());
    }
}
