/*
 * Wraps Realm setup and teardown. initRealm must run before any Realm instance is opened, because
 * it calls Realm.init and sets the default configuration. Stored data can be cleared
 * asynchronously inside a realm, or the realm files removed entirely, either one configuration at
 * a time or in bulk.
 */
package mobi.garlavel.data.orm.realm;

import android.content.Context;

import co.milavia.bricks.SoftAssert;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Collection;

/**
 * Initializes Realm, clears its data and deletes its files.
 */
public class RealmArchitect {

    /**
     * Delete all data in realm configured by {@link RealmConfiguration} async
     */
    public void deleteAllRealmDataAsync(RealmConfiguration explorerConfig) {
        // The instance closes when this block ends while the transaction continues on Realm's
        // background executor. executeTransactionAsync needs the calling thread to have a Looper.
        try (Realm realm = Realm.getInstance(explorerConfig)) {
            realm.executeTransactionAsync(Realm::deleteAll);
        }
    }

    public void destroyRealms(Collection<RealmConfiguration> explorerConfigs) {
        for (RealmConfiguration configuration : explorerConfigs) {
            destroyRealm(configuration);
        }
    }

    public void destroyRealm(RealmConfiguration explorerConfig) {
        try {
            // Realm.deleteRealm throws while an instance for this configuration is still open. Any
            // failure is reported through SoftAssert, so destroyRealms carries on with the
            // remaining configurations.
            Realm.deleteRealm(explorerConfig);
        } catch (Throwable throwable) {
            SoftAssert.fail("RealmArchitect: didn't delete realm with configuration = " +
                    explorerConfig.getRealmFileName(), throwable);
        }
    }

    public void initRealm(Context context, File realmFolder, int schemaVersion) {
        Realm.init(context);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .directory(realmFolder);

        // The default configuration uses Realm's default file name inside realmFolder, apart from
        // the named realms that Explorer builds.
        Realm.setDefaultConfiguration(builder.schemaVersion(schemaVersion).build());
    }

}
