/*
 * Concrete NativeReportListener that adds no behavior of its own.
 */
package mobi.garlavel.ads.report

class FakeNativeReportListener : NativeReportListener()
