/*
 * Groups billing constants into nested objects: two sets of SKU identifiers, numeric purchase
 * result statuses and billing connection states. BillingConstants itself has no members, so every
 * value is read through its nested objects.
 */
package mobi.garlavel.inapp

class BillingConstants {
    object AppSku {
        const val CONTENT_BOOST = "content_boost"
        const val PREMIUM_PROFILE = "wallet_premium_profile"
        const val PROMOTE_ACCOUNT = "promote_account"
        const val COLOR_NICK_SUBSCRIPTION_WEEK = "color_nick_subscription_week"
        const val COLOR_NICK_SUBSCRIPTION_MONTH = "color_nick_subscription_month"
        const val PREMIUM_MONTHLY_PLAN = "wallet-premium-profile-monthly-plan"
        const val PREMIUM_WEEKLY_PLAN = "wallet-premium-profile-weekly-plan"

        /**
         * These two lists cover only some AppSku values, and PREMIUM_MONTHLY_PLAN and
         * PREMIUM_WEEKLY_PLAN appear in neither list.
         */
        val INAPP_SKUS = listOf(CONTENT_BOOST, COLOR_NICK_SUBSCRIPTION_WEEK, COLOR_NICK_SUBSCRIPTION_MONTH, PROMOTE_ACCOUNT)
        val SUBSCRIPTION_SKUS = listOf(PREMIUM_PROFILE)
    }

    object ApiSku {
        /**
         * Three ApiSku values are the same strings as their AppSku counterparts, and NICK_COLOR
         * has no matching AppSku constant.
         */
        const val BOOST_CONTENT = "content_boost"
        const val PREMIUM_PROFILE = "wallet_premium_profile"
        const val PROMOTE_ACCOUNT = "promote_account"
        const val NICK_COLOR = "nick_color"
    }

    /**
     * The values fall into HTTP status ranges: 200 and 201 for success, the 4xx values for the
     * separate validation and duplicate cases, and 504 when the store is unavailable.
     */
    object PurchaseResultStatuses {
        const val GENERAL_VALIDATION_FAIL = 400
        const val GP_VALIDATION_FAIL = 402
        const val INVALID_PURCHASE_ITEM = 422
        const val TRANSACTION_ALREADY_EXISTS = 406
        const val ALREADY_VALIDATED = 409
        const val GENERAL_SUCCESS = 200

        const val SUCCESS = 201   //CREATED

        const val GP_UNAVAILABLE = 504
    }

    object BillingConnectionStatus {
        /**
         * These are plain vals rather than const, and no state uses the value 1.
         */
        val READY_FOR_INIT = -1
        val AVAILABLE = 0
        val CONNECTING = 2
        val DISCONNECTED = 3
        val SERVICE_UNAVAILABLE = 4
    }
}
