/*
 * Names each startup phase; StartTimerRegistry keeps one timer per entry.
 */
package app.startup5

enum class StartTimeType {
    FULL,
    MODULES,
    INSTALLATION,
    BACKEND,
    SPLASH,
    GDPR,
    GVL,
    GEO_IP,
    BACKEND_PRIVACY,
    BACKEND_GEO_IP,
    BACKEND_SETTINGS
}
