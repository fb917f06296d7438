/*
 * Supplies StudioErrorConsumer objects built from a fragment, a request error consumer and an
 * analytics manager. The three providers are stored at construction and read only inside get(),
 * which passes their current values to newInstance in constructor order. create() is a static
 * alias for the constructor.
 */
package mobi.garlavel.studio.v2.main.exceptions;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.studio.StudioAnalyticsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioErrorConsumer_Factory implements Factory<StudioErrorConsumer> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  public StudioErrorConsumer_Factory(Provider<Fragment> fragmentProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Providers are read in the order fragment, request error consumer, analytics manager, so a
   * provider that throws stops the later ones from being read.
   */
  @Override
  public StudioErrorConsumer get() {
    return newInstance(fragmentProvider.get(), requestErrorConsumerProvider.get(), analyticsManagerProvider.get());
  }

  public static StudioErrorConsumer_Factory create(Provider<Fragment> fragmentProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider) {
    return new StudioErrorConsumer_Factory(fragmentProvider, requestErrorConsumerProvider, analyticsManagerProvider);
  }

  /**
   * Usable without providers when a caller already holds the three dependencies, and it returns a
   * new consumer on every call.
   */
  public static StudioErrorConsumer newInstance(Fragment fragment,
      RequestErrorConsumer requestErrorConsumer, StudioAnalyticsManager analyticsManager) {
    return new StudioErrorConsumer(fragment, requestErrorConsumer, analyticsManager);
  }
}
