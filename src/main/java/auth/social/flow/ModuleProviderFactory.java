package auth.social.flow;

import auth.register.SocialRegisterView;

public final class ModuleProviderFactory implements zy.c_2<SocialRegisterView> {

    /**
     * Returns the register view held by the module, without creating a new one.
     */
    public static SocialRegisterView provide(SocialRegisterFactory module) {
        return zy.e_2.d(module.getSocialRegisterView());
    }
}
