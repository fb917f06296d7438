/*
 * Opens a fresh Realm on every acquire. If opening fails, the failure is reported through
 * Assert.fail and the realm architect destroys the file for this configuration. Opening is then
 * tried once more, and a second failure propagates to the caller.
 */
package mobi.garlavel.data.orm.repository;

import androidx.annotation.NonNull;

import co.milavia.bricks.Assert;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import mobi.garlavel.data.orm.realm.RealmProvider;

@Deprecated
public abstract class PluralOrmRepository<T, P> extends OrmRepository<T, P> {

    public PluralOrmRepository(@NonNull RealmConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Realm createRealm() {
        Realm realm;
        try {
            realm = openRealm();
        } catch (Throwable throwable) {
            Assert.fail("Exception in PluralRepository with: " + getConfiguration().getRealmFileName(), throwable);
            //recreate realm file
            RealmProvider.getRealmArchitect().destroyRealm(getConfiguration());
            realm = openRealm();
        }
        return realm;
    }
}
