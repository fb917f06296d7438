/*
 * The two quality levels that ConnectionQualityMonitor publishes.
 */
package app.download

enum class ConnectionQuality {
    NORMAL,
    POOR,
}
