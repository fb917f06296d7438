/*
 * Builds the in-app-updates Presenter through the static
 * CommonFragmentModule.provideInAppUpdatesPresenter. Its inputs are coroutine dispatchers,
 * resources, an InAppUpdatesStore, the activity, the fragment and an events tracker. Every input
 * except the store is resolved on each get(). The store is wrapped in DoubleCheck.lazy, so it is
 * built only if the presenter code reads it, and then at most once for that presenter. A null
 * presenter becomes a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;

@DaggerGenerated
@QualifierMetadata("mobi.garlavel.inappupdate.di.InAppUpdatesPresenterQualifier")
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class CommonFragmentModule_ProvideInAppUpdatesPresenterFactory implements Factory<Presenter> {
    private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

    private final Provider<ResourcesProvider> resourcesProvider;

    /**
     * Kept as a Provider so store creation can be deferred. Each get() wraps it in a new Lazy, so
     * two presenters built here do not share one cached store through this class.
     */
    private final Provider<InAppUpdatesStore> storeProvider;

    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<Fragment> fragmentProvider;

    private final Provider<InnerEventsTracker> trackerProvider;

    @Override
    public Presenter get() {
        // Apart from the store, every argument is obtained eagerly and in parameter order, so any
        // cost of creating them is paid before the module method runs.
        return provideInAppUpdatesPresenter(dispatchersProvider.get(), resourcesProvider.get(), DoubleCheck.lazy(storeProvider), activityProvider.get(), fragmentProvider.get(), trackerProvider.get());
    }

    public CommonFragmentModule_ProvideInAppUpdatesPresenterFactory(
            Provider<CoroutinesDispatchersProvider> dispatchersProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<InAppUpdatesStore> storeProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<InnerEventsTracker> trackerProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.resourcesProvider = resourcesProvider;
        this.storeProvider = storeProvider;
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CommonFragmentModule_ProvideInAppUpdatesPresenterFactory create(
            Provider<CoroutinesDispatchersProvider> dispatchersProvider,
            Provider<ResourcesProvider> resourcesProvider,
            Provider<InAppUpdatesStore> storeProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<InnerEventsTracker> trackerProvider) {
        return new CommonFragmentModule_ProvideInAppUpdatesPresenterFactory(dispatchersProvider, resourcesProvider, storeProvider, activityProvider, fragmentProvider, trackerProvider);
    }

    /**
     * Static and stateless, so code that already holds the inputs can build the presenter without
     * a factory instance.
     */
    public static Presenter provideInAppUpdatesPresenter(
            CoroutinesDispatchersProvider dispatchersProvider, ResourcesProvider resourcesProvider,
            Lazy<InAppUpdatesStore> storeProvider, AppCompatActivity activity, Fragment fragment,
            InnerEventsTracker tracker) {
        return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideInAppUpdatesPresenter(dispatchersProvider, resourcesProvider, storeProvider, activity, fragment, tracker));
    }
}
