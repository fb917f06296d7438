/*
 * Four retention lengths, from one hour up to no limit.
 */
package app.retention

enum class RetentionPeriod {
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,
    FOREVER
}
