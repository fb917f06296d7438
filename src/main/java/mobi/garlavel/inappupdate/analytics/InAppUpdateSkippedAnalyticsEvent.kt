/*
 * Declares a singleton analytics event with no properties, and keeps its event name as a constant.
 */
package mobi.garlavel.inappupdate.analytics

import mobi.garlavel.analytics.inner.json.InnerStatEvent

object InAppUpdateSkippedAnalyticsEvent : InnerStatEvent() {
    const val NAME = "In App Update Skipped"
}
