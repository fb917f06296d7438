/*
 * Wraps an InAppPurchaseDao in a new InAppPurchaseRepository each time get() runs, asking
 * purchaseDaoProvider for the DAO on every call; no scope is recorded, so this factory itself
 * never shares a repository. The billing client and in-app manager factories both take this
 * repository through their own providers.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.InAppPurchaseDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppPurchaseRepository_Factory implements Factory<InAppPurchaseRepository> {
    private final Provider<InAppPurchaseDao> purchaseDaoProvider;

    public InAppPurchaseRepository_Factory(Provider<InAppPurchaseDao> purchaseDaoProvider) {
        this.purchaseDaoProvider = purchaseDaoProvider;
    }

    public static InAppPurchaseRepository_Factory create(Provider<InAppPurchaseDao> purchaseDaoProvider) {
        return new InAppPurchaseRepository_Factory(purchaseDaoProvider);
    }

    public static InAppPurchaseRepository newInstance(InAppPurchaseDao purchaseDao) {
        return new InAppPurchaseRepository(purchaseDao);
    }

    @Override
    public InAppPurchaseRepository get() {
        return newInstance(purchaseDaoProvider.get());
    }
}
