/*
 * Answers subscription questions from remote experiment settings. One of two experiments is chosen
 * by whether the main one is outside variant A, and each check compares one feature string to a
 * plan's apiName, ignoring case. noAds drives the Active checks, saveVideos B tier, appIcon D
 * tier, premiumBadge E tier and colorNickname F tier.
 */
package subscription

import app.experiments3.Experiments2
import app.subscription.PremiumParams
import app.subscription.SubscriptionPlan

class SubscriptionCriterion constructor(
    private val experimentsHelper: Experiments2
) : PremiumParams {

    private fun getSubscriptionInfo(): PaidSubscriptionFeatures {
        // Outside variant A the main experiment supplies the features; otherwise the review
        // experiment does.
        return if (experimentsHelper.paidSubscriptionExperiment.isOutsideVariantA) {
            experimentsHelper.paidSubscriptionExperiment
        } else {
            experimentsHelper.paidSubscriptionReviewExperiment
        }
    }

    override fun getPlanType(): SubscriptionPlan {
        val basicPlan = getSubscriptionInfo().defaultTab
        // A defaultTab matching neither apiName falls back to BASIC; this comparison is
        // case-sensitive, unlike the feature checks.
        return if (basicPlan == SubscriptionPlan.BASIC.apiName) SubscriptionPlan.BASIC
        else if (basicPlan == SubscriptionPlan.PLUS.apiName) SubscriptionPlan.PLUS
        else SubscriptionPlan.BASIC
    }

    override fun hasAnySubscription(): Boolean {
        // Only the appIcon feature decides this.
        return isBasicOnDTier() || isPlusOnDTier()
    }

    override fun hasActiveSubscription(): Boolean {
        return isBasicActive() || isPlusActive()
    }

    override fun hasContentSubscription(): Boolean {
        return isBasicOnBTier() || isPlusOnBTier()
    }

    override fun isPlusOnDTier(): Boolean {
        return getSubscriptionInfo().appIconFeature.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    override fun isExperimentActive(): Boolean {
        return experimentsHelper.paidSubscriptionExperiment.isOutsideVariantA
    }

    override fun isBasicActive(): Boolean {
        return getSubscriptionInfo().noAdsFeature.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    override fun isPlusOnETier(): Boolean {
        return getSubscriptionInfo().premiumBadgeFeature.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    override fun isBasicOnDTier(): Boolean {
        return getSubscriptionInfo().appIconFeature.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    override fun isPlusOnFTier(): Boolean {
        return getSubscriptionInfo().colorNicknameFeature.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    override fun hasOnFTier(): Boolean {
        return isBasicOnFTier() || isPlusOnFTier()
    }

    override fun hasOnETier(): Boolean {
        return isBasicOnETier() || isPlusOnETier()
    }

    override fun isPlusActive(): Boolean {
        return getSubscriptionInfo().noAdsFeature.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    override fun isBasicOnBTier(): Boolean {
        return getSubscriptionInfo().saveVideosFeature.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    override fun isBasicOnFTier(): Boolean {
        return getSubscriptionInfo().colorNicknameFeature.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    override fun isPlusOnBTier(): Boolean {
        return getSubscriptionInfo().saveVideosFeature.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    override fun isBasicOnETier(): Boolean {
        return getSubscriptionInfo().premiumBadgeFeature.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    /**
     * False only when some feature names BASIC and some names PLUS: noAds on BASIC's apiName and
     * saveVideos on PLUS's gives false, while all features on one plan, or on neither, gives true.
     */
    override val isSinglePlan: Boolean
        get() = !((isBasicActive() || isBasicOnBTier() || isBasicOnDTier() || isBasicOnETier() || isBasicOnFTier()) &&
                (isPlusActive() || isPlusOnBTier() || isPlusOnDTier() || isPlusOnETier() || isPlusOnFTier()))

    /**
     * True if either experiment is outside variant A, whereas isExperimentActive checks only the
     * main one.
     */
    fun hasExperimentSubscription(): Boolean {
        return experimentsHelper.paidSubscriptionExperiment.isOutsideVariantA || experimentsHelper.paidSubscriptionReviewExperiment.isOutsideVariantA
    }
}
