/*
 * Supplies DigestsRealmRepository instances to Dagger by pairing a RealmExplorer provider with a
 * DigestMapper provider. create stores the two providers, and get resolves both and passes them to
 * newInstance.
 */
package mobi.garlavel.digests.model.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;
import mobi.garlavel.digests.model.persistent.mappers.DigestMapper;

public final class DigestsRealmRepository_Factory implements Factory<DigestsRealmRepository> {
    public final Provider<RealmExplorer> explorerProvider;
    public final Provider<DigestMapper> mapperProvider;

    public DigestsRealmRepository_Factory(Provider<RealmExplorer> provider, Provider<DigestMapper> provider2) {
        this.explorerProvider = provider;
        this.mapperProvider = provider2;
    }

    public static DigestsRealmRepository_Factory create(Provider<RealmExplorer> provider, Provider<DigestMapper> provider2) {
        return new DigestsRealmRepository_Factory(provider, provider2);
    }

    public static DigestsRealmRepository newInstance(RealmExplorer realmExplorer, DigestMapper digestMapper) {
        return new DigestsRealmRepository(realmExplorer, digestMapper);
    }

    @Override // javax.inject.Provider
    public DigestsRealmRepository get() {
        // Nothing is cached here: each call queries both providers and yields a new repository
        // built around whatever they hand back.
        return newInstance(this.explorerProvider.get(), this.mapperProvider.get());
    }
}
