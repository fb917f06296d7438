/*
 * Supplies DigestPacksRealmRepository instances to Dagger by taking a RealmExplorer and a
 * DigestPackMapper from two providers and handing them to the repository constructor in that
 * order. create only stores the providers, and nothing is resolved until get runs.
 */
package mobi.garlavel.digests.model.persistent;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;
import mobi.garlavel.digests.model.persistent.mappers.DigestPackMapper;

public final class DigestPacksRealmRepository_Factory implements Factory<DigestPacksRealmRepository> {
    public final Provider<RealmExplorer> explorerProvider;
    public final Provider<DigestPackMapper> packMapperProvider;

    public DigestPacksRealmRepository_Factory(Provider<RealmExplorer> provider, Provider<DigestPackMapper> provider2) {
        this.explorerProvider = provider;
        this.packMapperProvider = provider2;
    }

    public static DigestPacksRealmRepository_Factory create(Provider<RealmExplorer> provider, Provider<DigestPackMapper> provider2) {
        return new DigestPacksRealmRepository_Factory(provider, provider2);
    }

    /**
     * Builds the repository directly from dependencies that are already at hand, so callers
     * holding both objects can skip the providers.
     */
    public static DigestPacksRealmRepository newInstance(RealmExplorer realmExplorer, DigestPackMapper digestPackMapper) {
        return new DigestPacksRealmRepository(realmExplorer, digestPackMapper);
    }

    @Override // javax.inject.Provider
    public DigestPacksRealmRepository get() {
        // Both providers are asked on every call, so each get builds a new repository. Whether
        // explorer and mapper are shared across calls depends only on what the providers return.
        return newInstance(this.explorerProvider.get(), this.packMapperProvider.get());
    }
}
