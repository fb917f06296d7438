/*
 * Builds a PublishMemeCategoriesPresenter from seven dependencies: an adapter factory, the
 * activity, analytics, keyboard control, the criterion, the categories repository, and the view
 * model. get() resolves six of these at once and defers only the view model through
 * DoubleCheck.lazy, so creating a presenter does not itself create a view model. newInstance
 * accepts ready values, including the Lazy handle, for callers that already hold them. A new
 * presenter is made on every get().
 */
package mobi.garlavel.studio.publish.categories;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.studio.StudioAnalyticsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishMemeCategoriesPresenter_Factory implements Factory<PublishMemeCategoriesPresenter> {
  /**
   * Each provider field is used only inside get(). Storing providers instead of values means every
   * presenter built by this factory gets freshly resolved dependencies.
   */
  private final Provider<PublishMemeCategoriesAdapter.Factory> adapterFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<PublishMemeCriterion> criterionProvider;

  private final Provider<PublishMemeCategoriesRepository> repositoryProvider;

  /**
   * This is the only dependency the presenter receives lazily. It is wrapped at get() time, not
   * stored pre-wrapped, so presenters do not share one Lazy handle.
   */
  private final Provider<PublishMemeCategoriesViewModel> viewModelProvider;

  /**
   * Only records the providers. The parameter order here must match create(), which forwards its
   * arguments positionally.
   */
  public PublishMemeCategoriesPresenter_Factory(
      Provider<PublishMemeCategoriesAdapter.Factory> adapterFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PublishMemeCriterion> criterionProvider,
      Provider<PublishMemeCategoriesRepository> repositoryProvider,
      Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.activityProvider = activityProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.criterionProvider = criterionProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PublishMemeCategoriesPresenter get() {
    // Arguments are evaluated left to right, so the adapter factory is requested first and the
    // repository last, and a throw from any of them stops construction. The view model is
    // requested only when the presenter first calls get() on its Lazy, and that first result is
    // then reused by this presenter.
    return newInstance(adapterFactoryProvider.get(), activityProvider.get(), analyticsManagerProvider.get(), keyboardControllerProvider.get(), criterionProvider.get(), repositoryProvider.get(), DoubleCheck.lazy(viewModelProvider));
  }

  public static PublishMemeCategoriesPresenter_Factory create(
      Provider<PublishMemeCategoriesAdapter.Factory> adapterFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<PublishMemeCriterion> criterionProvider,
      Provider<PublishMemeCategoriesRepository> repositoryProvider,
      Provider<PublishMemeCategoriesViewModel> viewModelProvider) {
    return new PublishMemeCategoriesPresenter_Factory(adapterFactoryProvider, activityProvider, analyticsManagerProvider, keyboardControllerProvider, criterionProvider, repositoryProvider, viewModelProvider);
  }

  /**
   * The seven parameters all have distinct types, so swapping two of them against the presenter
   * constructor fails to compile rather than silently passing the wrong object.
   */
  public static PublishMemeCategoriesPresenter newInstance(
      PublishMemeCategoriesAdapter.Factory adapterFactory, AppCompatActivity activity,
      StudioAnalyticsManager analyticsManager, KeyboardController keyboardController,
      PublishMemeCriterion criterion, PublishMemeCategoriesRepository repository,
      Lazy<PublishMemeCategoriesViewModel> categoriesViewModelLazy) {
    return new PublishMemeCategoriesPresenter(adapterFactory, activity, analyticsManager, keyboardController, criterion, repository, categoriesViewModelLazy);
  }
}
