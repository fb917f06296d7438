/*
 * Dagger-generated injector that fills RateFragment's innerAnalytic field. injectMembers resolves
 * the analytic from its provider and assigns it directly, so the fragment's field must be
 * non-private and is only set once injection runs.
 */
package mobi.garlavel.rate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;

@DaggerGenerated
public final class RateFragment_MembersInjector implements MembersInjector<RateFragment> {
  private final Provider<InnerAnalytic> innerAnalyticProvider;

  public RateFragment_MembersInjector(Provider<InnerAnalytic> innerAnalyticProvider) {
    this.innerAnalyticProvider = innerAnalyticProvider;
  }

  public static MembersInjector<RateFragment> create(
      Provider<InnerAnalytic> innerAnalyticProvider) {
    return new RateFragment_MembersInjector(innerAnalyticProvider);
  }

  @Override
  public void injectMembers(RateFragment instance) {
    // The provider is queried per injection, so each fragment instance gets whatever the
    // provider's scope yields.
    injectInnerAnalytic(instance, innerAnalyticProvider.get());
  }

  /**
   * Static form lets generated components inject a pre-resolved value without creating an
   * injector.
   */
  @InjectedFieldSignature("mobi.garlavel.rate.RateFragment.innerAnalytic")
  public static void injectInnerAnalytic(RateFragment instance, InnerAnalytic innerAnalytic) {
    instance.innerAnalytic = innerAnalytic;
  }
}
