/*
 * Builds MessengerOpenManager objects from an Application and a Lifecycle, calling both providers
 * on each get() and passing the results through newInstance. The factory keeps no built instance,
 * so the single-instance behavior recorded by the Singleton scope metadata must come from whatever
 * wraps it. The Named qualifier metadata shows that one of the inputs is bound under a name.
 */
package mobi.garlavel.messenger;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class MessengerOpenManager_Factory implements Factory<MessengerOpenManager> {
    private final Provider<Application> applicationProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    public MessengerOpenManager_Factory(Provider<Application> applicationProvider,
            Provider<Lifecycle> lifecycleProvider) {
        this.applicationProvider = applicationProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public MessengerOpenManager get() {
        return newInstance(applicationProvider.get(), lifecycleProvider.get());
    }

    public static MessengerOpenManager_Factory create(
            Provider<Application> applicationProvider, Provider<Lifecycle> lifecycleProvider) {
        return new MessengerOpenManager_Factory(applicationProvider, lifecycleProvider);
    }

    public static MessengerOpenManager newInstance(Application application, Lifecycle lifecycle) {
        return new MessengerOpenManager(application, lifecycle);
    }
}
