/*
 * Exposes the wrapped map through Map delegation, adding no behaviour of its own.
 */
package mobi.garlavel.core.analytics

class AnalyticsProperties(
    wrapped: Map<String, Any?>
) : Map<String, Any?> by wrapped
