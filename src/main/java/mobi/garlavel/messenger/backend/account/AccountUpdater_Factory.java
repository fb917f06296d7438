/*
 * Builds AccountUpdater objects with the no-argument constructor; get() returns a new one each
 * call.
 */
package mobi.garlavel.messenger.backend.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AccountUpdater_Factory implements Factory<AccountUpdater> {
    @Override
    public AccountUpdater get() {
        return newInstance();
    }

    public static AccountUpdater_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AccountUpdater newInstance() {
        return new AccountUpdater();
    }

    /**
     * The shared factory is created only when create() first touches this holder, and JVM class
     * initialization makes that happen once, even across threads.
     */
    private static final class SingletonHolder {
        private static final AccountUpdater_Factory INSTANCE = new AccountUpdater_Factory();
    }
}
