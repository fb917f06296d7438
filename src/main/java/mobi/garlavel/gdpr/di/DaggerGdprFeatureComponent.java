/*
 * Wires the GDPR feature's object graph from a GdprFeatureDependencies object supplied by the
 * caller. factory().create(dependencies) builds GdprFeatureComponentImpl, whose initialize chains
 * providers in dependency order: Retrofit to GdprApi to repository to GdprStoreFactory to
 * GdprStore to GdprLoader, with the fragment-builder provider fed the component itself. Values
 * passed through from the dependencies are re-read and null-checked on each call. The API,
 * repository, store, loader and fragment-builder provider are each created at most once per
 * component and then reused.
 */
package mobi.garlavel.gdpr.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gdpr.data.GdprApi;
import mobi.garlavel.gdpr.data.GdprRepositoryImpl;
import mobi.garlavel.gdpr.data.GdprRepositoryImpl_Factory;
import mobi.garlavel.gdpr.domain.repository.GdprRepository;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStoreFactory;
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStoreFactory_Factory;
import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider;
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider;
import mobi.garlavel.gdpr.shared.GdprLoader;
import mobi.garlavel.gdpr.shared.PrivacyControllerProvider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerGdprFeatureComponent {
  private DaggerGdprFeatureComponent() {
  }

  public static GdprFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements GdprFeatureComponent.Factory {
    @Override
    public GdprFeatureComponent create(GdprFeatureDependencies dependencies) {
      // Rejects null dependencies at creation rather than at the first getter call, since every
      // pass-through getter and Get* adapter reads from this object later.
      Preconditions.checkNotNull(dependencies);
      return new GdprFeatureComponentImpl(dependencies);
    }
  }

  /**
   * Every cached provider lives in this object's fields, so two components made by the factory
   * share no store, loader or repository.
   */
  private static final class GdprFeatureComponentImpl implements GdprFeatureComponent {
    private final GdprFeatureDependencies gdprFeatureDependencies;

    /**
     * Self-reference that initialize exposes as a Provider, so module code needing a
     * GdprFeatureComponent receives this same instance.
     */
    private final GdprFeatureComponentImpl componentImpl = this;

    private Provider<GdprFeatureComponent> gdprFeatureComponentProvider;

    private Provider<GdprContainerFragmentBuilderProvider> provideGdprContainerFragmentBuilderProvider;

    private Provider<StoreFactory> getStoreFactoryProvider;

    private Provider<CoroutinesDispatchersProvider> getCoroutinesDispatchersProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<GdprApi> provideMarketApiProvider;

    private Provider<GdprRepositoryImpl> gdprRepositoryImplProvider;

    private Provider<GdprRepository> bindGdprRepositoryProvider;

    private Provider<GdprStoreFactory> gdprStoreFactoryProvider;

    private Provider<GdprStore> provideGdprStoreProvider;

    private Provider<GdprLoader> provideGdprLoaderProvider;

    private GdprFeatureComponentImpl(GdprFeatureDependencies gdprFeatureDependenciesParam) {
      this.gdprFeatureDependencies = gdprFeatureDependenciesParam;
      // initialize must run here before any getter can be called, because every getter reads
      // provider fields that stay null until it has run.
      initialize(gdprFeatureDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final GdprFeatureDependencies gdprFeatureDependenciesParam) {
      // InstanceFactory returns the exact object it was given, so the fragment-builder provision
      // receives this component; the raw cast widens the impl type to the interface type.
      this.gdprFeatureComponentProvider = (Provider) InstanceFactory.create(this.componentImpl);
      // DoubleCheck.provider keeps the first result, so getGdprContainerFragmentBuilderProvider
      // and getGdprFragmentBuilderProvider return one shared object.
      this.provideGdprContainerFragmentBuilderProvider = DoubleCheck.provider(GdprFeatureModule_Companion_ProvideGdprContainerFragmentBuilderProviderFactory.create(gdprFeatureComponentProvider));
      // These three adapters read from the dependencies only when a downstream provider calls
      // get(), and they repeat the read each time rather than caching.
      this.getStoreFactoryProvider = new GetStoreFactoryProvider(gdprFeatureDependenciesParam);
      this.getCoroutinesDispatchersProvider = new GetCoroutinesDispatchersProvider(gdprFeatureDependenciesParam);
      this.getRetrofitProvider = new GetRetrofitProvider(gdprFeatureDependenciesParam);
      // The API is built from Retrofit once; every later repository creation reuses this cached
      // GdprApi.
      this.provideMarketApiProvider = DoubleCheck.provider(GdprFeatureModule_Companion_ProvideMarketApiFactory.create(getRetrofitProvider));
      // The plain factory creates a new GdprRepositoryImpl on every get(); the DoubleCheck wrapper
      // on the next line turns that into one shared GdprRepository for this component.
      this.gdprRepositoryImplProvider = GdprRepositoryImpl_Factory.create(provideMarketApiProvider);
      this.bindGdprRepositoryProvider = DoubleCheck.provider((Provider) gdprRepositoryImplProvider);
      // Unscoped, so each get() builds a new GdprStoreFactory, but the store provider below asks
      // only once because it caches its result.
      this.gdprStoreFactoryProvider = GdprStoreFactory_Factory.create(getStoreFactoryProvider, getCoroutinesDispatchersProvider, bindGdprRepositoryProvider);
      // The store is created at most once per component, so getGdprStore and the loader's Lazy
      // wrapper resolve to the same GdprStore.
      this.provideGdprStoreProvider = DoubleCheck.provider(GdprFeatureModule_Companion_ProvideGdprStoreFactory.create(gdprStoreFactoryProvider));
      // The loader is handed a Lazy wrapper around the cached store provider rather than a store,
      // so store creation waits until that Lazy is first read.
      this.provideGdprLoaderProvider = DoubleCheck.provider(GdprFeatureModule_Companion_ProvideGdprLoaderFactory.create(provideGdprStoreProvider));
    }

    @Override
    public Context getContext() {
      // Pass-through getters like this re-read the dependencies on every call and throw a
      // NullPointerException naming the component method if the dependencies return null.
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getContext());
    }

    @Override
    public Retrofit getRetrofit() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getRetrofit());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getCoroutinesDispatchersProvider());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getStoreFactory());
    }

    @Override
    public GdprLoader getGdprLoader() {
      // The first call creates and caches the loader; later calls return that same object.
      return provideGdprLoaderProvider.get();
    }

    @Override
    public GdprContainerFragmentBuilderProvider getGdprContainerFragmentBuilderProvider() {
      return provideGdprContainerFragmentBuilderProvider.get();
    }

    @Override
    public GdprContainerFragmentBuilderProvider getGdprFragmentBuilderProvider() {
      // Reads the same provider as getGdprContainerFragmentBuilderProvider, so both methods return
      // the identical cached object.
      return provideGdprContainerFragmentBuilderProvider.get();
    }

    @Override
    public PrivacyControllerProvider getPrivacyControllerProvider() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getPrivacyControllerProvider());
    }

    @Override
    public Function0<String> getTosLinkProvider() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getTosLinkProvider());
    }

    @Override
    public Function1<AppCompatActivity, GdprFragmentMethodsProvider> getGdprFragmentMethodsProvider(
        ) {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getGdprFragmentMethodsProvider());
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getAnalyticsTracker());
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getResourcesProvider());
    }

    @Override
    public GdprStore getGdprStore() {
      // Both this getter and the loader's Lazy read provideGdprStoreProvider, so they see the one
      // cached store.
      return provideGdprStoreProvider.get();
    }

    /**
     * Exposes a single dependencies getter as a Provider; each get() repeats the call and null
     * check, and the two classes below follow the same pattern for Retrofit and StoreFactory.
     */
    private static final class GetCoroutinesDispatchersProvider implements Provider<CoroutinesDispatchersProvider> {
      private final GdprFeatureDependencies gdprFeatureDependencies;

      GetCoroutinesDispatchersProvider(GdprFeatureDependencies gdprFeatureDependencies) {
        this.gdprFeatureDependencies = gdprFeatureDependencies;
      }

      @Override
      public CoroutinesDispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getCoroutinesDispatchersProvider());
      }
    }

    private static final class GetRetrofitProvider implements Provider<Retrofit> {
      private final GdprFeatureDependencies gdprFeatureDependencies;

      GetRetrofitProvider(GdprFeatureDependencies gdprFeatureDependencies) {
        this.gdprFeatureDependencies = gdprFeatureDependencies;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getRetrofit());
      }
    }

    private static final class GetStoreFactoryProvider implements Provider<StoreFactory> {
      private final GdprFeatureDependencies gdprFeatureDependencies;

      GetStoreFactoryProvider(GdprFeatureDependencies gdprFeatureDependencies) {
        this.gdprFeatureDependencies = gdprFeatureDependencies;
      }

      @Override
      public StoreFactory get() {
        return Preconditions.checkNotNullFromComponent(gdprFeatureDependencies.getStoreFactory());
      }
    }
  }
}
