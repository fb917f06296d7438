/*
 * Converts a session's user info into UserPremiumParams for the premium flows. The plan flags come
 * from a case-insensitive comparison of the timezone field with the subscription plans' API names.
 */
package mobi.garlavel.social.auth

import android.graphics.Color
import co.telralio.subscription.common.UserPremiumParams
import mobi.garlavel.model.UserInfo
import app.subscription.SubscriptionPlan
import app.util5.ColorParser

object UserPremiumMapper {
    fun UserInfo.isBasicPlan(): Boolean {
        return timezone.equals(SubscriptionPlan.BASIC.apiName, true)
    }

    fun UserInfo.isPlusPlan(): Boolean {
        return timezone.equals(SubscriptionPlan.PLUS.apiName, true)
    }

    fun AbstractAuthSession.toPremiumParams(): UserPremiumParams {
        val userInfo = this.userInfo
        // The verified flag is passed on as the premium flag.
        val isFtPremium = userInfo.verified
        val isFtBasicPlan = userInfo.isBasicPlan()
        val isFtPlusPlan = userInfo.isPlusPlan()
        // Badge id and URL are null when the user has no badge, and a cover value that ColorParser
        // cannot parse yields white.
        return UserPremiumParams(
            isFtPremium,
            isFtBasicPlan,
            isFtPlusPlan,
            userInfo.badge?.badgeId,
            userInfo.badge?.badgeUrl,
            ColorParser.parseColor(userInfo.coverUrl) ?: Color.WHITE
        )
    }
}
