/*
 * Supplies the activity-scoped ExtraElementsProviderInterface binding by delegating to
 * GarlaVelElementsActivityModule.provideExtraElementLoader. The constructor stores the module and
 * six providers. get() pulls one value from each provider and passes them, with the module, to the
 * static provideExtraElementLoader, which calls the module method and rejects a null result. The
 * static create and provideExtraElementLoader methods let callers build the factory, or call the
 * module method, without an existing factory instance. The scope annotation only records the
 * activity scope, and get() itself builds a new value on every call.
 */
package mobi.garlavel.di.ab.elements;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementCriterion;
import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion;
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;
import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory implements Factory<ExtraElementsProviderInterface> {
  /**
   * The module instance that the static helper calls into. It is held directly rather than through
   * a Provider, so every get() uses this same module object.
   */
  private final GarlaVelElementsActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PayloadViewModel> payloadModelProvider;

  private final Provider<ExtraElementCriterion> extraElementCriterionProvider;

  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<ExtraElementVerticalFeedCriterion> extraVerticalFeedCriterionProvider;

  public GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory(
      GarlaVelElementsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<ExtraElementCriterion> extraElementCriterionProvider,
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraVerticalFeedCriterionProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.payloadModelProvider = payloadModelProvider;
    this.extraElementCriterionProvider = extraElementCriterionProvider;
    this.sessionDataManagerProvider = sessionDataManagerProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.extraVerticalFeedCriterionProvider = extraVerticalFeedCriterionProvider;
  }

  @Override
  public ExtraElementsProviderInterface get() {
    // Java evaluates arguments left to right, so the providers are queried in the order declared,
    // starting with the activity. If one throws, the later providers are not consulted and no
    // loader is built. Each call queries all six providers again.
    return provideExtraElementLoader(module, activityProvider.get(), payloadModelProvider.get(), extraElementCriterionProvider.get(), sessionDataManagerProvider.get(), verticalFeedCriterionProvider.get(), extraVerticalFeedCriterionProvider.get());
  }

  /**
   * Only stores the arguments. No provider is queried until get() runs.
   */
  public static GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory create(
      GarlaVelElementsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<PayloadViewModel> payloadModelProvider,
      Provider<ExtraElementCriterion> extraElementCriterionProvider,
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<ExtraElementVerticalFeedCriterion> extraVerticalFeedCriterionProvider) {
    return new GarlaVelElementsActivityModule_ProvideExtraElementLoaderFactory(module, activityProvider, payloadModelProvider, extraElementCriterionProvider, sessionDataManagerProvider, verticalFeedCriterionProvider, extraVerticalFeedCriterionProvider);
  }

  public static ExtraElementsProviderInterface provideExtraElementLoader(
      GarlaVelElementsActivityModule instance, AppCompatActivity activity,
      PayloadViewModel payloadModel, ExtraElementCriterion extraElementCriterion,
      ElementsUISessionDataManager sessionDataManager,
      VerticalFeedCriterion verticalFeedCriterion,
      ExtraElementVerticalFeedCriterion extraVerticalFeedCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null loader never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementLoader(activity, payloadModel, extraElementCriterion, sessionDataManager, verticalFeedCriterion, extraVerticalFeedCriterion));
  }
}
