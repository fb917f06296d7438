/*
 * Dagger Factory for AdFakeSaveContentDialogPresenter that keeps three providers and resolves them
 * only when get() is called. create() wraps the providers in a factory. newInstance() is the one
 * place that calls the presenter constructor, so both the provider path and direct callers go
 * through it.
 */
package mobi.garlavel.social.share;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.RewardedAdController;

public final class AdFakeSaveContentDialogPresenter_Factory implements Factory<AdFakeSaveContentDialogPresenter> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public final Provider<RewardedAdController> rewardedAdControllerProvider;

  public AdFakeSaveContentDialogPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RewardedAdController> rewardedAdControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.rewardedAdControllerProvider = rewardedAdControllerProvider;
  }

  /**
   * Each call asks all three providers again and builds a new presenter. The fragment, tracker and
   * ad controller are shared between presenters only if their providers return the same instances.
   */
  @Override
  public AdFakeSaveContentDialogPresenter get() {
    return newInstance(fragmentProvider.get(), innerEventsTrackerProvider.get(), rewardedAdControllerProvider.get());
  }

  public static AdFakeSaveContentDialogPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RewardedAdController> rewardedAdControllerProvider) {
    return new AdFakeSaveContentDialogPresenter_Factory(fragmentProvider, innerEventsTrackerProvider, rewardedAdControllerProvider);
  }

  /**
   * The arguments go to the constructor in the same order as the providers in get().
   */
  public static AdFakeSaveContentDialogPresenter newInstance(Fragment fragment,
      InnerEventsTracker innerEventsTracker, RewardedAdController rewardedAdController) {
    return new AdFakeSaveContentDialogPresenter(fragment, innerEventsTracker, rewardedAdController);
  }
}
