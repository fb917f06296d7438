/*
 * Builds PatchMenuButtonPresenter objects for the publish screen from providers of the activity,
 * the publish view model and a ResultObserver. The providers are captured once, in create() or the
 * constructor. On every call, get() reads each of them and hands the values to newInstance, which
 * runs the presenter constructor.
 */
package mobi.garlavel.studio.publish.presenters;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.publish.observers.ResultObserver;
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel;

public final class PatchMenuButtonPresenter_Factory implements Factory<PatchMenuButtonPresenter> {
  public final Provider<Activity> activityProvider;

  public final Provider<PublishActivityViewModel> publishActivityViewModelProvider;

  public final Provider<ResultObserver> resultObserverProvider;

  public PatchMenuButtonPresenter_Factory(Provider<Activity> activityProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<ResultObserver> resultObserverProvider) {
    this.activityProvider = activityProvider;
    this.publishActivityViewModelProvider = publishActivityViewModelProvider;
    this.resultObserverProvider = resultObserverProvider;
  }

  public static PatchMenuButtonPresenter_Factory create(Provider<Activity> activityProvider,
      Provider<PublishActivityViewModel> publishActivityViewModelProvider,
      Provider<ResultObserver> resultObserverProvider) {
    return new PatchMenuButtonPresenter_Factory(activityProvider, publishActivityViewModelProvider, resultObserverProvider);
  }

  public static PatchMenuButtonPresenter newInstance(Activity activity,
      PublishActivityViewModel publishActivityViewModel, ResultObserver resultObserver) {
    return new PatchMenuButtonPresenter(activity, publishActivityViewModel, resultObserver);
  }

  @Override
  public PatchMenuButtonPresenter get() {
    // Builds a fresh presenter per call; whether the activity, view model and observer are shared
    // between presenters is decided by the providers, not here.
    return newInstance(activityProvider.get(), publishActivityViewModelProvider.get(), resultObserverProvider.get());
  }
}
