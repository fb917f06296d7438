/*
 * Lets Dagger build IabGdprPrivacyContentPresenter from the view model, a GvlDataMapper and an
 * IabGdprAdapterFactory. The mapper provider is meant to be fed by GvlDataMapper_Factory, whose
 * get makes a new mapper each time. Every get call resolves all three providers and builds a new
 * presenter, while create and the constructor only store the providers.
 */
package mobi.garlavel.privacy.gdpr.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.IabGdprAdapterFactory;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;
import mobi.garlavel.privacy.gdpr.data.GvlDataMapper;

@DaggerGenerated
public final class IabGdprPrivacyContentPresenter_Factory implements Factory<IabGdprPrivacyContentPresenter> {
  private final Provider<IabGdprViewModel> modelProvider;

  private final Provider<GvlDataMapper> mapperProvider;

  private final Provider<IabGdprAdapterFactory> adapterFactoryProvider;

  public IabGdprPrivacyContentPresenter_Factory(Provider<IabGdprViewModel> modelProvider,
      Provider<GvlDataMapper> mapperProvider,
      Provider<IabGdprAdapterFactory> adapterFactoryProvider) {
    this.modelProvider = modelProvider;
    this.mapperProvider = mapperProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public IabGdprPrivacyContentPresenter get() {
    // Providers are asked in the order model, mapper, adapter factory. With a
    // GvlDataMapper_Factory behind mapperProvider, each presenter gets its own mapper.
    return newInstance(modelProvider.get(), mapperProvider.get(), adapterFactoryProvider.get());
  }

  public static IabGdprPrivacyContentPresenter_Factory create(
      Provider<IabGdprViewModel> modelProvider, Provider<GvlDataMapper> mapperProvider,
      Provider<IabGdprAdapterFactory> adapterFactoryProvider) {
    return new IabGdprPrivacyContentPresenter_Factory(modelProvider, mapperProvider, adapterFactoryProvider);
  }

  /**
   * This static builder skips the providers entirely. It takes ready-made objects in the same
   * order as the presenter constructor.
   */
  public static IabGdprPrivacyContentPresenter newInstance(IabGdprViewModel model,
      GvlDataMapper mapper, IabGdprAdapterFactory adapterFactory) {
    return new IabGdprPrivacyContentPresenter(model, mapper, adapterFactory);
  }
}
