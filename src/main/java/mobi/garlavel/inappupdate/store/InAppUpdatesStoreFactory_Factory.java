/*
 * Produces InAppUpdatesStoreFactory, handing it everything needed to build the in-app updates
 * store: an MVIKotlin StoreFactory, coroutine dispatchers, a Context, the app features helper, the
 * hosting AppCompatActivity and an RxActivityResultManager. All six providers are stored at
 * construction and resolved together on each get(), then passed in a fixed order to newInstance().
 * Because an AppCompatActivity is one of the inputs, this factory can only be used from a graph
 * that is able to provide an activity.
 */
package mobi.garlavel.inappupdate.store;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import co.milavia.bricks.rx.RxActivityResultManager;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesStoreFactory_Factory implements Factory<InAppUpdatesStoreFactory> {
    private final Provider<StoreFactory> storeFactoryProvider;
    private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;
    /**
     * Holds a provider rather than the activity itself, so the activity is looked up only when
     * get() runs.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<RxActivityResultManager> activityResultManagerProvider;

    @Override
    public InAppUpdatesStoreFactory get() {
        // All six providers are resolved eagerly and in argument order; if any of them throws, for
        // example when no activity can be supplied, no factory is built. Each call yields a new
        // InAppUpdatesStoreFactory, so state it keeps is not shared between calls.
        return newInstance(storeFactoryProvider.get(), coroutinesDispatchersProvider.get(), contextProvider.get(), appFeaturesHelperProvider.get(), activityProvider.get(), activityResultManagerProvider.get());
    }

    public InAppUpdatesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider, Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider, Provider<Context> contextProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<AppCompatActivity> activityProvider, Provider<RxActivityResultManager> activityResultManagerProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
        this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
        this.contextProvider = contextProvider;
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
        this.activityProvider = activityProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
    }

    public static InAppUpdatesStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider, Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider, Provider<Context> contextProvider, Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider, Provider<AppCompatActivity> activityProvider, Provider<RxActivityResultManager> activityResultManagerProvider) {
        return new InAppUpdatesStoreFactory_Factory(storeFactoryProvider, coroutinesDispatchersProvider, contextProvider, appFeaturesHelperProvider, activityProvider, activityResultManagerProvider);
    }

    public static InAppUpdatesStoreFactory newInstance(StoreFactory storeFactory, CoroutinesDispatchersProvider coroutinesDispatchersProvider, Context context, GarlaVelAppFeaturesHelper appFeaturesHelper, AppCompatActivity activity, RxActivityResultManager activityResultManager) {
        return new InAppUpdatesStoreFactory(storeFactory, coroutinesDispatchersProvider, context, appFeaturesHelper, activity, activityResultManager);
    }
}
