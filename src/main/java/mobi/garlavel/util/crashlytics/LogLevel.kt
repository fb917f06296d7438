/*
 * Severity levels whose names prefix messages in CrashlyticsWrapper.log.
 */
package mobi.garlavel.util.crashlytics

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT
}
