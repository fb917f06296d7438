/*
 * Wraps Realm access for a repository of T values looked up by P parameters. Every public
 * operation follows one pattern: acquireRealm opens an instance through the subclass's
 * createRealm, the work runs against it, and releaseRealm closes it in a finally block, so no
 * instance outlives the call. Subclasses supply fetch, save and createRealm and may override
 * delete. openRealm builds instances from the stored configuration.
 */
package mobi.garlavel.data.orm.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.func.Function;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import mobi.garlavel.util.crashlytics.CrashlyticsWrapper;

@Deprecated
public abstract class OrmRepository<T, P> {

    @NonNull
    public final RealmConfiguration configuration;

    public OrmRepository(@NonNull RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Opens a realm just for this call and closes it even if the delete hook throws.
     */
    public void delete(P param) {
        Realm realm = acquireRealm();
        try {
            delete(realm, param);
        } finally {
            releaseRealm(realm);
        }
    }

    /**
     * Already closed instances are skipped. A failure while closing is only logged with the realm
     * file name and never rethrown, so the callers' finally blocks always complete.
     */
    public final void closeRealm(Realm realm) {
        if (!realm.isClosed()) {
            try {
                realm.close();
            } catch (Throwable throwable) {
                CrashlyticsWrapper.log("Exception in OrmRepository with: " + getConfiguration().getRealmFileName() + " " + throwable.toString());
            }
        }
    }

    @NonNull
    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Results are computed within a realm transaction
     */
    public <RESULT_TYPE> RESULT_TYPE executeInTransaction(
        Function<Realm, RESULT_TYPE> transaction
    ) {
        // Runs inside executeWithRealm, so the order is: begin, commit, then close the realm. If
        // transaction.call or the commit throws, the realm is still in a transaction and is
        // cancelled before the exception propagates. After a successful commit isInTransaction is
        // false, so nothing is cancelled.
        return executeWithRealm(realm -> {
            RESULT_TYPE result = null;
            realm.beginTransaction();
            try {
                result = transaction.call(realm);
                realm.commitTransaction();
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
            return result;
        });
    }


    public <RESULT_TYPE> RESULT_TYPE executeWithRealm(Function<Realm, RESULT_TYPE> transaction) {
        Realm acquiredRealm = acquireRealm();
        try {
            return transaction.call(acquiredRealm);
        } finally {
            releaseRealm(acquiredRealm);
        }
    }

    public void executeWithRealmTransaction(Realm.Transaction transaction) {
        Realm acquiredRealm = acquireRealm();
        try {
            acquiredRealm.executeTransaction(transaction);
        } finally {
            releaseRealm(acquiredRealm);
        }
    }

    public void executeWithRealmTransactionAsync(Realm.Transaction transaction) {
        Realm acquiredRealm = acquireRealm();
        try {
            // The transaction is only handed to Realm here; the realm this method acquired is
            // closed in finally right after the call returns.
            acquiredRealm.executeTransactionAsync(transaction);
        } finally {
            releaseRealm(acquiredRealm);
        }
    }

    public void releaseRealm(Realm realm) {
        closeRealm(realm);
    }

    @NonNull
    public ResourceResult<T> fetchData(P param) {
        Realm realm = acquireRealm();
        try {
            return new ResourceResult<>(fetch(realm, param));
        } finally {
            releaseRealm(realm);
        }
    }

    public Realm acquireRealm() {
        return createRealm();
    }

    public void saveData(T data, P param) {
        Realm realm = acquireRealm();
        try {
            save(realm, data, param);
        } finally {
            releaseRealm(realm);
        }
    }

    public final Realm openRealm() {
        return Realm.getInstance(getConfiguration());
    }

    /**
     * Does nothing by default, so delete(P) has no effect unless a subclass overrides this hook.
     */
    public void delete(@NonNull Realm realm, P param) {

    }

    /**
     * Reads data
     *
     * @param realm  instance
     * @param params for query
     * @return data from DB
     */
    @Nullable
    public abstract T fetch(@NonNull Realm realm, P params);

    /**
     * Saves data
     *
     * @param realm  instance
     * @param model  data model for saving
     * @param params for save operation
     */
    public abstract void save(@NonNull Realm realm, T model, P params);

    /**
     * Creates or opens existing realm to work with
     *
     * @return Instance of realm
     */
    public abstract Realm createRealm();
}
