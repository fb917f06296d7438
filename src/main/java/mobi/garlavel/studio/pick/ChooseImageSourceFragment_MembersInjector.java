/*
 * Sets the analyticsManager field of a ChooseImageSourceFragment from a Dagger Provider. create()
 * wraps the provider, and each injectMembers call takes an instance from it and passes it to the
 * static setter. That setter can also be called directly with a ready manager. Injection must
 * happen before openSource runs, since that method dereferences the field.
 */
package mobi.garlavel.studio.pick;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.studio.StudioAnalyticsManager;

public final class ChooseImageSourceFragment_MembersInjector implements MembersInjector<ChooseImageSourceFragment> {
  public final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public ChooseImageSourceFragment_MembersInjector(
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<ChooseImageSourceFragment> create(
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new ChooseImageSourceFragment_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(ChooseImageSourceFragment instance) {
    // The provider is queried on every call, so each injected fragment gets whatever instance the
    // provider returns at that moment.
    injectMStudioAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.studio.pick.ChooseImageSourceFragment.mStudioAnalyticsManager")
  public static void injectMStudioAnalyticsManager(ChooseImageSourceFragment instance,
      StudioAnalyticsManager mStudioAnalyticsManager) {
    instance.analyticsManager = mStudioAnalyticsManager;
  }
}
