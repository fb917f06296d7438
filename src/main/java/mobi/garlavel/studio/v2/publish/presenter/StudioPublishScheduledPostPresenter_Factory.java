/*
 * Builds StudioPublishScheduledPostPresenter for Dagger from the hosting AppCompatActivity and the
 * publish view model. get() resolves the activity at once but hands the view model over as a Lazy,
 * so the view model provider is not called while the presenter is being built.
 */
package mobi.garlavel.studio.v2.publish.presenter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishScheduledPostPresenter_Factory implements Factory<StudioPublishScheduledPostPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<StudioPublishViewModel> viewModelProvider;

  public StudioPublishScheduledPostPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<StudioPublishViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StudioPublishScheduledPostPresenter get() {
    // DoubleCheck.lazy returns a wrapper that calls viewModelProvider on its first get() and
    // returns the cached result on later calls; each factory get() creates its own wrapper.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(viewModelProvider));
  }

  public static StudioPublishScheduledPostPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<StudioPublishViewModel> viewModelProvider) {
    return new StudioPublishScheduledPostPresenter_Factory(activityProvider, viewModelProvider);
  }

  public static StudioPublishScheduledPostPresenter newInstance(AppCompatActivity activity,
      Lazy<StudioPublishViewModel> viewModelLazy) {
    return new StudioPublishScheduledPostPresenter(activity, viewModelLazy);
  }
}
