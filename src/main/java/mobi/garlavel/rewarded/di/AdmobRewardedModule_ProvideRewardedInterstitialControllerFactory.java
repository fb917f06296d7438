/*
 * Supplies the RewardedController bound under the DailyRewardedQualifier qualifier by delegating
 * to AdmobRewardedModule.provideRewardedInterstitialController. get() fetches the loader fragment
 * and an existing RewardedController from their providers, passes them with the held module
 * instance to the static method, and returns the module's result after a null check. No result is
 * cached, so the module method runs on every get().
 */
package mobi.garlavel.rewarded.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.ads.rewarded.RewardedController;
import mobi.garlavel.rewarded.ui.AdmobRewardedLoaderFragment;

@ScopeMetadata
@QualifierMetadata({"mobi.garlavel.wallet.di.DailyRewardedQualifier"})
@DaggerGenerated
public final class AdmobRewardedModule_ProvideRewardedInterstitialControllerFactory implements Factory<RewardedController> {
    private final Provider<RewardedController> controllerProvider;
    private final Provider<AdmobRewardedLoaderFragment> fragmentProvider;
    private final AdmobRewardedModule module;

    // The parameter order is module, fragment provider, controller provider, and create keeps that
    // order; the component passes the wallet controller provider as the third argument.
    public AdmobRewardedModule_ProvideRewardedInterstitialControllerFactory(AdmobRewardedModule admobRewardedModule, Provider<AdmobRewardedLoaderFragment> provider, Provider<RewardedController> provider2) {
        this.module = admobRewardedModule;
        this.fragmentProvider = provider;
        this.controllerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public RewardedController get() {
        return provideRewardedInterstitialController(this.module, this.fragmentProvider.get(), this.controllerProvider.get());
    }

    public static AdmobRewardedModule_ProvideRewardedInterstitialControllerFactory create(AdmobRewardedModule admobRewardedModule, Provider<AdmobRewardedLoaderFragment> provider, Provider<RewardedController> provider2) {
        return new AdmobRewardedModule_ProvideRewardedInterstitialControllerFactory(admobRewardedModule, provider, provider2);
    }

    // If the module method returns null, this throws NullPointerException, so a missing controller
    // fails here instead of later in a consumer.
    public static RewardedController provideRewardedInterstitialController(AdmobRewardedModule admobRewardedModule, AdmobRewardedLoaderFragment admobRewardedLoaderFragment, RewardedController rewardedController) {
        return Preconditions.checkNotNullFromProvides(admobRewardedModule.provideRewardedInterstitialController(admobRewardedLoaderFragment, rewardedController));
    }
}
