/*
 * Names the geo request types kept under the A/B analytics package.
 */
package mobi.garlavel.analytics.ab

enum class GeoRequestType {
    DEFAULT,
    SYSTEM,
    CUSTOM
}
