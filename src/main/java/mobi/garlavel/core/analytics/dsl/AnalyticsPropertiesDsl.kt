/*
 * Builder contract for collecting named analytics properties one call at a time.
 */
package mobi.garlavel.core.analytics.dsl

interface AnalyticsPropertiesDsl {

    fun property(name: String, value: Any?)
}
