/*
 * Wraps a ReportHelper into an ExploreTwoReportHelper for injection: get() fetches the
 * ReportHelper from its provider and builds a new ExploreTwoReportHelper through newInstance on
 * every call, with no caching in this class.
 */
package mobi.garlavel.explore2.ui.fragment.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreTwoReportHelper_Factory implements Factory<ExploreTwoReportHelper> {
  private final Provider<ReportHelper> reportHelperProvider;

  public ExploreTwoReportHelper_Factory(Provider<ReportHelper> reportHelperProvider) {
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public ExploreTwoReportHelper get() {
    return newInstance(reportHelperProvider.get());
  }

  // Same as the constructor, offered as a static method so callers can build the factory from the
  // provider.
  public static ExploreTwoReportHelper_Factory create(
      Provider<ReportHelper> reportHelperProvider) {
    return new ExploreTwoReportHelper_Factory(reportHelperProvider);
  }

  public static ExploreTwoReportHelper newInstance(ReportHelper reportHelper) {
    return new ExploreTwoReportHelper(reportHelper);
  }
}
