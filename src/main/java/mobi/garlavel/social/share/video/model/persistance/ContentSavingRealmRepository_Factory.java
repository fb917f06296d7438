/*
 * Builds ContentSavingRealmRepository objects for dependency injection: get() pulls a
 * RealmExplorer from the held provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package mobi.garlavel.social.share.video.model.persistance;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class ContentSavingRealmRepository_Factory implements Factory<ContentSavingRealmRepository> {
    public final Provider<RealmExplorer> realmExplorerProvider;

    public ContentSavingRealmRepository_Factory(Provider<RealmExplorer> realmExplorerProvider) {
        this.realmExplorerProvider = realmExplorerProvider;
    }

    /**
     * The static creator only wraps the provider, so no RealmExplorer is resolved until get() is
     * called.
     */
    public static ContentSavingRealmRepository_Factory create(Provider<RealmExplorer> realmExplorerProvider) {
        return new ContentSavingRealmRepository_Factory(realmExplorerProvider);
    }

    public static ContentSavingRealmRepository newInstance(RealmExplorer realmExplorer) {
        return new ContentSavingRealmRepository(realmExplorer);
    }

    /**
     * Each call builds a new repository, and the provider decides whether the RealmExplorer is
     * shared.
     */
    @Override
    public ContentSavingRealmRepository get() {
        return newInstance(realmExplorerProvider.get());
    }
}
