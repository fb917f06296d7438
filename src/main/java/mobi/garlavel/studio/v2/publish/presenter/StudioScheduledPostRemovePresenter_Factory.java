/*
 * Builds StudioScheduledPostRemovePresenter for Dagger from the hosting activity, a
 * RemoveRepository, a ContentProgressDialogController, a ProfileUpdateHelper and a
 * StudioErrorConsumer. No dependency is deferred: get() calls all five providers in that order and
 * passes the results to newInstance, which calls the constructor with the same argument order. The
 * constructor and create() only store the providers, so nothing is resolved until a presenter is
 * requested, and each get() returns a new presenter.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.studio.publish.repository.RemoveRepository;
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioScheduledPostRemovePresenter_Factory implements Factory<StudioScheduledPostRemovePresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<RemoveRepository> removeRepositoryProvider;

  private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<StudioErrorConsumer> errorConsumerProvider;

  public StudioScheduledPostRemovePresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<RemoveRepository> removeRepositoryProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    this.activityProvider = activityProvider;
    this.removeRepositoryProvider = removeRepositoryProvider;
    this.contentProgressDialogControllerProvider = contentProgressDialogControllerProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.errorConsumerProvider = errorConsumerProvider;
  }

  @Override
  public StudioScheduledPostRemovePresenter get() {
    // With left-to-right evaluation, an exception from an earlier provider, such as the activity
    // one, stops the later providers from being called and no presenter is returned.
    return newInstance(activityProvider.get(), removeRepositoryProvider.get(), contentProgressDialogControllerProvider.get(), profileUpdateHelperProvider.get(), errorConsumerProvider.get());
  }

  public static StudioScheduledPostRemovePresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<RemoveRepository> removeRepositoryProvider,
      Provider<ContentProgressDialogController> contentProgressDialogControllerProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<StudioErrorConsumer> errorConsumerProvider) {
    return new StudioScheduledPostRemovePresenter_Factory(activityProvider, removeRepositoryProvider, contentProgressDialogControllerProvider, profileUpdateHelperProvider, errorConsumerProvider);
  }

  /**
   * Parameters are matched to the constructor by position, so adding a dependency requires
   * changing this method, get(), create(), the public constructor and the fields in the same
   * order.
   */
  public static StudioScheduledPostRemovePresenter newInstance(AppCompatActivity activity,
      RemoveRepository removeRepository,
      ContentProgressDialogController contentProgressDialogController,
      ProfileUpdateHelper profileUpdateHelper, StudioErrorConsumer errorConsumer) {
    return new StudioScheduledPostRemovePresenter(activity, removeRepository, contentProgressDialogController, profileUpdateHelper, errorConsumer);
  }
}
