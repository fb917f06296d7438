/*
 * Supplies MapObjectsCacheRepository instances. On each get it reads one RealmExplorer from the
 * stored provider and passes it to the repository's constructor through newInstance. newInstance
 * can be called directly when a RealmExplorer is already at hand.
 */
package mobi.garlavel.map.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.orm.realm.RealmExplorer;

public final class MapObjectsCacheRepository_Factory implements Factory<MapObjectsCacheRepository> {
    public final Provider<RealmExplorer> realmExplorer;

    public MapObjectsCacheRepository_Factory(Provider<RealmExplorer> realmExplorer) {
        this.realmExplorer = realmExplorer;
    }

    @Override
    public MapObjectsCacheRepository get() {
        return newInstance(realmExplorer.get());
    }

    public static MapObjectsCacheRepository_Factory create(Provider<RealmExplorer> realmExplorer) {
        return new MapObjectsCacheRepository_Factory(realmExplorer);
    }

    public static MapObjectsCacheRepository newInstance(RealmExplorer realmExplorer) {
        return new MapObjectsCacheRepository(realmExplorer);
    }
}
