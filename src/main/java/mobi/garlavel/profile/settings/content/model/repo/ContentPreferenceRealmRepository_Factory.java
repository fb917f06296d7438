/*
 * Dagger factory for ContentPreferenceRealmRepository, combining a RealmExplorer and a
 * ContentPreferenceMapper. create wraps the two providers into a factory, and newInstance builds
 * the repository from values the caller already holds, with no provider involved.
 */
package mobi.garlavel.profile.settings.content.model.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class ContentPreferenceRealmRepository_Factory implements Factory<ContentPreferenceRealmRepository> {
    public final Provider<RealmExplorer> realmExplorerProvider;
    public final Provider<ContentPreferenceMapper> mapperProvider;

    public ContentPreferenceRealmRepository_Factory(Provider<RealmExplorer> realmExplorerProvider,
                                                    Provider<ContentPreferenceMapper> mapperProvider) {
        this.realmExplorerProvider = realmExplorerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ContentPreferenceRealmRepository get() {
        // The explorer is requested before the mapper; neither result is kept, so each call makes
        // a new repository.
        return newInstance(realmExplorerProvider.get(), mapperProvider.get());
    }

    public static ContentPreferenceRealmRepository_Factory create(
            Provider<RealmExplorer> realmExplorerProvider,
            Provider<ContentPreferenceMapper> mapperProvider) {
        return new ContentPreferenceRealmRepository_Factory(realmExplorerProvider, mapperProvider);
    }

    public static ContentPreferenceRealmRepository newInstance(RealmExplorer realmExplorer,
                                                               ContentPreferenceMapper mapper) {
        return new ContentPreferenceRealmRepository(realmExplorer, mapper);
    }
}
