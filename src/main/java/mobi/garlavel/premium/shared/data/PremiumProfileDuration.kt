/*
 * Premium profile durations a purchase can be started for: week or month.
 */
package mobi.garlavel.premium.shared.data

enum class PremiumProfileDuration {
    WEEK,
    MONTH
}
