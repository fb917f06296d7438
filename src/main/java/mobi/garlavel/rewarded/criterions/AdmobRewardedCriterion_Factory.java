/*
 * Supplies AdmobRewardedCriterion instances to Dagger by wrapping one
 * WalletRewardedAdTasksCriterion provider. get() asks that provider for a value and hands it to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * criterion, and whether the wrapped criterion is shared depends on the provider passed to create.
 */
package mobi.garlavel.rewarded.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.store.WalletRewardedAdTasksCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdmobRewardedCriterion_Factory implements Factory<AdmobRewardedCriterion> {
    private final Provider<WalletRewardedAdTasksCriterion> criterionProvider;

    public AdmobRewardedCriterion_Factory(Provider<WalletRewardedAdTasksCriterion> provider) {
        this.criterionProvider = provider;
    }

    @Override // javax.inject.Provider
    public AdmobRewardedCriterion get() {
        return newInstance(this.criterionProvider.get());
    }

    public static AdmobRewardedCriterion_Factory create(Provider<WalletRewardedAdTasksCriterion> provider) {
        return new AdmobRewardedCriterion_Factory(provider);
    }

    public static AdmobRewardedCriterion newInstance(WalletRewardedAdTasksCriterion walletRewardedAdTasksCriterion) {
        return new AdmobRewardedCriterion(walletRewardedAdTasksCriterion);
    }
}
