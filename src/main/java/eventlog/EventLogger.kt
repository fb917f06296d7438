package eventlog

import analytics4.GenericAnalyticsEvent2

interface EventLogger {

    fun <T> trackEvent(eventName: String, properties: T?)

    fun <T> logEvent(analyticsEvent: GenericAnalyticsEvent2<T>)
}
