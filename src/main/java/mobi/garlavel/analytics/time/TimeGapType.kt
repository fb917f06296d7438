/*
 * Names each timed startup phase; the controller builds one timer per constant.
 */
package mobi.garlavel.analytics.time

enum class TimeGapType {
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
    READS_SYNC,
    BACKEND_SETTINGS,
    SEC_PROVIDER
}
