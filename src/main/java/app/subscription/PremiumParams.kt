/*
 * Contract for querying subscription state: the plan type, whether any, active or content
 * subscription exists, an experiment flag, basic and plus checks for the B, D, E and F tiers, and
 * a single-plan flag.
 */
package app.subscription

interface PremiumParams {

    fun getPlanType(): SubscriptionPlan

    fun hasAnySubscription(): Boolean

    fun hasActiveSubscription(): Boolean

    fun hasContentSubscription(): Boolean

    fun hasOnETier(): Boolean

    fun hasOnFTier(): Boolean

    fun isExperimentActive(): Boolean

    fun isBasicActive(): Boolean

    fun isPlusActive(): Boolean

    fun isBasicOnBTier(): Boolean

    fun isPlusOnBTier(): Boolean

    fun isBasicOnDTier(): Boolean

    fun isPlusOnDTier(): Boolean

    fun isBasicOnETier(): Boolean

    fun isPlusOnETier(): Boolean

    fun isBasicOnFTier(): Boolean

    fun isPlusOnFTier(): Boolean

    val isSinglePlan: Boolean
}
