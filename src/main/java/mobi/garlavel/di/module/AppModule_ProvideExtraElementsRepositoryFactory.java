/*
 * Assembles an ExtraElementsRepository from a VerticalFeedCriterion, an
 * ExtraElementVerticalFeedCriterion and a RealExtraElementsRepository. The two criteria are
 * resolved eagerly on each get(), but the real repository is passed as a Lazy, so it is built only
 * if the AppModule method's result asks for it. The binding has no scope, so each request runs the
 * module method again.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideExtraElementsRepositoryFactory implements Factory<ExtraElementsRepository> {
  private final AppModule module;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider;

  /**
   * Kept as a Provider rather than an instance, so get() can wrap it lazily.
   */
  private final Provider<RealExtraElementsRepository> realRepositoryProvider;

  public AppModule_ProvideExtraElementsRepositoryFactory(AppModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider,
      Provider<RealExtraElementsRepository> realRepositoryProvider) {
    this.module = module;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.extraElementCriterionProvider = extraElementCriterionProvider;
    this.realRepositoryProvider = realRepositoryProvider;
  }

  @Override
  public ExtraElementsRepository get() {
    // DoubleCheck.lazy defers creating RealExtraElementsRepository until the Lazy's get() is first
    // called, then caches that instance for later calls on the same Lazy; if that call never
    // happens, the real repository is never built.
    return provideExtraElementsRepository(module, verticalFeedCriterionProvider.get(), extraElementCriterionProvider.get(), DoubleCheck.lazy(realRepositoryProvider));
  }

  public static AppModule_ProvideExtraElementsRepositoryFactory create(AppModule module,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraElementCriterionProvider,
      Provider<RealExtraElementsRepository> realRepositoryProvider) {
    return new AppModule_ProvideExtraElementsRepositoryFactory(module, verticalFeedCriterionProvider, extraElementCriterionProvider, realRepositoryProvider);
  }

  public static ExtraElementsRepository provideExtraElementsRepository(AppModule instance,
      VerticalFeedCriterion verticalFeedCriterion,
      ExtraElementVerticalFeedCriterion extraElementCriterion,
      Lazy<RealExtraElementsRepository> realRepository) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementsRepository(verticalFeedCriterion, extraElementCriterion, realRepository));
  }
}
