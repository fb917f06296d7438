/*
 * Collects properties into a mutable map that module code reads after the builder calls finish.
 */
package mobi.garlavel.core.analytics.dsl

class AnalyticsPropertiesDslImpl : AnalyticsPropertiesDsl {

    internal val properties = mutableMapOf<String, Any?>()

    override fun property(name: String, value: Any?) {
        // A repeated name overwrites the earlier value, and null values are stored.
        properties[name] = value
    }
}
