/*
 * Dagger factory for NewGalleryPositionAttachCondition, which NewGalleryModule produces from a
 * PrefetchConfig and a VerticalFeedCriterion. Its ScopeMetadata is empty, so the binding is
 * unscoped. Every get() resolves both inputs and yields whatever the module method returns for
 * that call.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryPositionAttachCondition;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideGalleryPositionAttachConditionFactory implements Factory<NewGalleryPositionAttachCondition> {
  private final NewGalleryModule module;

  private final Provider<PrefetchConfig> configProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewGalleryModule_ProvideGalleryPositionAttachConditionFactory(NewGalleryModule module,
      Provider<PrefetchConfig> configProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewGalleryPositionAttachCondition get() {
    // Both inputs are resolved eagerly and in order, config first and then criterion. A provider
    // that throws aborts the call before the module is reached.
    return provideGalleryPositionAttachCondition(module, configProvider.get(), criterionProvider.get());
  }

  public static NewGalleryModule_ProvideGalleryPositionAttachConditionFactory create(
      NewGalleryModule module, Provider<PrefetchConfig> configProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewGalleryModule_ProvideGalleryPositionAttachConditionFactory(module, configProvider, criterionProvider);
  }

  public static NewGalleryPositionAttachCondition provideGalleryPositionAttachCondition(
      NewGalleryModule instance, PrefetchConfig config, VerticalFeedCriterion criterion) {
    // Null from the module becomes a NullPointerException here rather than a null condition handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryPositionAttachCondition(config, criterion));
  }
}
