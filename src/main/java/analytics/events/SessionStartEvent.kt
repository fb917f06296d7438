/*
 * Stateless singleton analytics event, declared with no payload fields of its own.
 */
package analytics.events

import mobi.garlavel.analytics.inner.json.InnerStatEvent

object SessionStartEvent : InnerStatEvent()
