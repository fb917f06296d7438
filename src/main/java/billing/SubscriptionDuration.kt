/*
 * Lists subscription periods; SerialName sets the name used in serialized form.
 */
package billing

import kotlinx.serialization.SerialName

@SerialName("mobi.garlavel.billing.SubscriptionDuration")
enum class SubscriptionDuration {
    WEEK,
    MONTH,
    YEAR
}
