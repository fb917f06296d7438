/*
 * Sets the analyticsManager field of a ChooseVideoSourceFragment from a Dagger Provider. create()
 * wraps the provider, and each injectMembers call takes an instance from it and passes it to the
 * static setter. That setter can also be called directly with a ready manager. Injection must
 * happen before onClick runs, since onClick dereferences the field for tracking.
 */
package mobi.garlavel.studio.pick;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.studio.StudioAnalyticsManager;

public final class ChooseVideoSourceFragment_MembersInjector implements MembersInjector<ChooseVideoSourceFragment> {
  public final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public ChooseVideoSourceFragment_MembersInjector(
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChooseVideoSourceFragment> create(
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new ChooseVideoSourceFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseVideoSourceFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectMStudioAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.studio.pick.ChooseVideoSourceFragment.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(ChooseVideoSourceFragment instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.analyticsManager = mStudioAnalyticsManager;
  }
}
