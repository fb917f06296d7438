/*
 * Event type that adds no fields of its own to InnerStatEvent.
 */
package mobi.garlavel.analytics.inner.json

class IsNewViewedEvent : InnerStatEvent()
