/*
 * Dagger factory for AntispamManager, which needs a DeepLinkingProcessor and an AntispamCriterion.
 * Each get() resolves both providers in that order and passes the results to newInstance, which
 * always builds a new manager. The binding is marked ActivityScope, so any reuse within an
 * activity comes from the component, not from this class.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AntispamManager_Factory implements Factory<AntispamManager> {
  private final Provider<DeepLinkingProcessor> processorProvider;

  private final Provider<AntispamCriterion> criterionProvider;

  public AntispamManager_Factory(Provider<DeepLinkingProcessor> processorProvider,
      Provider<AntispamCriterion> criterionProvider) {
    this.processorProvider = processorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public AntispamManager get() {
    // Each call resolves both providers again, so whether the criterion is shared depends on its
    // own binding.
    return newInstance(processorProvider.get(), criterionProvider.get());
  }

  public static AntispamManager_Factory create(Provider<DeepLinkingProcessor> processorProvider,
      Provider<AntispamCriterion> criterionProvider) {
    return new AntispamManager_Factory(processorProvider, criterionProvider);
  }

  public static AntispamManager newInstance(DeepLinkingProcessor processor,
      AntispamCriterion criterion) {
    return new AntispamManager(processor, criterion);
  }
}
