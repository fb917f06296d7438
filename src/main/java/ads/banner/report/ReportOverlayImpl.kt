/*
 * Subclasses AdEventListenerAdapter without overriding or adding anything.
 */
package ads.banner.report

class ReportOverlayImpl() : AdEventListenerAdapter() {}
