/*
 * Creates ScheduledPostButtonPresenter objects from providers of the activity result manager, the
 * publish view model, a ScheduledPostButtonBinder and an Android Context. Only the providers are
 * stored. Each get() reads all four in declaration order and hands them through newInstance to the
 * presenter constructor. A new presenter is made per call, while sharing of the underlying objects
 * is left to the providers.
 */
package mobi.garlavel.studio.publish.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;
import mobi.garlavel.studio.publish.binders.ScheduledPostButtonBinder;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class ScheduledPostButtonPresenter_Factory implements Factory<ScheduledPostButtonPresenter> {
  public final Provider<ActivityResultManager> activityResultManagerProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public final Provider<ScheduledPostButtonBinder> scheduledPostButtonBinderProvider;

  public final Provider<Context> contextProvider;

  /**
   * Assignments only; the providers are not called here.
   */
  public ScheduledPostButtonPresenter_Factory(
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<ScheduledPostButtonBinder> scheduledPostButtonBinderProvider,
      Provider<Context> contextProvider) {
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
    this.scheduledPostButtonBinderProvider = scheduledPostButtonBinderProvider;
    this.contextProvider = contextProvider;
  }

  public static ScheduledPostButtonPresenter_Factory create(
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<ScheduledPostButtonBinder> scheduledPostButtonBinderProvider,
      Provider<Context> contextProvider) {
    return new ScheduledPostButtonPresenter_Factory(activityResultManagerProvider, publishActivityViewModelProvider, scheduledPostButtonBinderProvider, contextProvider);
  }

  /**
   * Uses the same argument order as get(), so code holding the four values can build the presenter
   * without providers.
   */
  public static ScheduledPostButtonPresenter newInstance(
      ActivityResultManager activityResultManager,
      PublishActivityViewModel publishActivityViewModel,
      ScheduledPostButtonBinder scheduledPostButtonBinder, Context context) {
    return new ScheduledPostButtonPresenter(activityResultManager, publishActivityViewModel, scheduledPostButtonBinder, context);
  }

  @Override
  public ScheduledPostButtonPresenter get() {
    // Reads the four providers left to right on every call; an exception from one stops the call
    // before the remaining providers are read.
    return newInstance(activityResultManagerProvider.get(), publishActivityViewModelProvider.get(), scheduledPostButtonBinderProvider.get(), contextProvider.get());
  }
}
