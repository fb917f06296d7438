/*
 * Builds StudioScheduledPostEditActionPresenter for Dagger from nine dependencies: the hosting
 * activity, Gson, an AlertDialogRxFactory, a PatchRepository, a ContentProgressDialogController, a
 * ProfileUpdateHelper, a StudioErrorConsumer, the publish view model and a
 * StudioRestrictionsController. The constructor and create() only store the nine providers. get()
 * resolves eight of them immediately and passes the view model as a Lazy, so the presenter can be
 * built without creating the view model. newInstance is the plain constructor call, and get(),
 * create() and the constructor all use its parameter order.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.dialog.AlertDialogRxFactory;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.studio.publish.repository.PatchRepository;
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioScheduledPostEditActionPresenter_Factory implements Factory<StudioScheduledPostEditActionPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AlertDialogRxFactory> alertDialogFactoryProvider;

  private final Provider<PatchRepository> patchRepositoryProvider;

  private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  /**
   * Eighth in the argument list; the presenter reads it only through the Lazy made in get().
   */
  private final Provider<StudioPublishViewModel> viewModelProvider;

  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  public StudioScheduledPostEditActionPresenter_Factory(
      Provider<AppCompatActivity> activityProvider, Provider<Gson> gsonProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<PatchRepository> patchRepositoryProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    this.activityProvider = activityProvider;
    this.gsonProvider = gsonProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.patchRepositoryProvider = patchRepositoryProvider;
    this.contentProgressDialogControllerProvider = contentProgressDialogControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.viewModelProvider = viewModelProvider;
    this.restrictionsControllerProvider = restrictionsControllerProvider;
  }

  @Override
  public StudioScheduledPostEditActionPresenter get() {
    // Arguments evaluate left to right, so the restrictions controller is resolved last, after the
    // Lazy is made. DoubleCheck.lazy calls viewModelProvider once, on the first Lazy.get(), and
    // keeps that value, and each call here creates a separate Lazy for the new presenter.
    return newInstance(activityProvider.get(), gsonProvider.get(), alertDialogFactoryProvider.get(), patchRepositoryProvider.get(), contentProgressDialogControllerProvider.get(), profileUpdateHelperProvider.get(), errorConsumerProvider.get(), DoubleCheck.lazy(viewModelProvider), restrictionsControllerProvider.get());
  }

  public static StudioScheduledPostEditActionPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<Gson> gsonProvider,
      Provider<AlertDialogRxFactory> alertDialogFactoryProvider,
      Provider<PatchRepository> patchRepositoryProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider,
      Provider<StudioPublishViewModel> viewModelProvider,
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    return new StudioScheduledPostEditActionPresenter_Factory(activityProvider, gsonProvider, alertDialogFactoryProvider, patchRepositoryProvider, contentProgressDialogControllerProvider, profileUpdateHelperProvider, errorConsumerProvider, viewModelProvider, restrictionsControllerProvider);
  }

  /**
   * Arguments are matched to the constructor by position, not by name. Adding or reordering a
   * dependency means changing this signature, the get() call, create(), the public constructor and
   * the fields together in the same order.
   */
  public static StudioScheduledPostEditActionPresenter newInstance(AppCompatActivity activity,
      Gson gson, AlertDialogRxFactory alertDialogFactory, PatchRepository patchRepository,
      ContentProgressDialogController contentProgressDialogController,
      ProfileUpdateHelper profileUpdateHelper, StudioErrorConsumer errorConsumer,
      Lazy<StudioPublishViewModel> viewModelLazy,
      StudioRestrictionsController restrictionsController) {
    return new StudioScheduledPostEditActionPresenter(activity, gson, alertDialogFactory, patchRepository, contentProgressDialogController, profileUpdateHelper, errorConsumer, viewModelLazy, restrictionsController);
  }
}
