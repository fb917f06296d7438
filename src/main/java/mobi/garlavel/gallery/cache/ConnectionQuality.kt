/*
 * Two-level connection quality that content download results are mapped to.
 */
package mobi.garlavel.gallery.cache

public enum class ConnectionQuality {
    NORMAL,
    POOR
}
