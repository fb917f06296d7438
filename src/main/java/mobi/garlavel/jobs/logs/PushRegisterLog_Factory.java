/*
 * Dependency-free Dagger factory for PushRegisterLog. create() always returns one shared factory
 * instance, while get() and newInstance build a new log object on every call.
 */
package mobi.garlavel.jobs.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushRegisterLog_Factory implements Factory<PushRegisterLog> {

    /**
     * The nested holder class is loaded only when create() first touches INSTANCE, so the shared
     * factory is built lazily and exactly once by the JVM's class-initialisation rules.
     */
    private static final class SingletonHolder {
        private static final PushRegisterLog_Factory INSTANCE = new PushRegisterLog_Factory();
    }

    @Override
    public PushRegisterLog get() {
        return newInstance();
    }

    public static PushRegisterLog_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PushRegisterLog newInstance() {
        return new PushRegisterLog();
    }
}
