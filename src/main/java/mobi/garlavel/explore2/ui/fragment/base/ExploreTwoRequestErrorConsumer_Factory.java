/*
 * Builds ExploreTwoRequestErrorConsumer objects from two collaborators, the ExploreTwo report
 * helper and the general RequestErrorConsumer. get() resolves both providers and passes them to
 * newInstance, which only forwards to the constructor, so every call returns a fresh consumer.
 */
package mobi.garlavel.explore2.ui.fragment.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreTwoRequestErrorConsumer_Factory implements Factory<ExploreTwoRequestErrorConsumer> {
  private final Provider<ExploreTwoReportHelper> reportHelperProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  public ExploreTwoRequestErrorConsumer_Factory(
      Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    this.reportHelperProvider = reportHelperProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
  }

  @Override
  public ExploreTwoRequestErrorConsumer get() {
    // Java evaluates arguments left to right, so the report helper is obtained before the request
    // error consumer; if the first provider throws, the second is never asked.
    return newInstance(reportHelperProvider.get(), requestErrorConsumerProvider.get());
  }

  public static ExploreTwoRequestErrorConsumer_Factory create(
      Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider) {
    return new ExploreTwoRequestErrorConsumer_Factory(reportHelperProvider, requestErrorConsumerProvider);
  }

  public static ExploreTwoRequestErrorConsumer newInstance(
      ExploreTwoReportHelper reportHelper, RequestErrorConsumer requestErrorConsumer) {
    return new ExploreTwoRequestErrorConsumer(reportHelper, requestErrorConsumer);
  }
}
