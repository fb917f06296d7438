/*
 * Static helper that stores a screenshot reporter in the public reportListener field of a
 * NativeAdReportFragment, replacing any earlier one.
 */
package app.gallery2;

import ads.banner.report.NativeAdScreenshotReporter;
import mobi.garlavel.gallery.NativeAdReportFragment;

public final class NativeAdReportBinder
{
  public static void setReportListener(final NativeAdReportFragment fragment, NativeAdScreenshotReporter reportingComponent)
  {
    fragment.reportListener = reportingComponent;
  }
}
