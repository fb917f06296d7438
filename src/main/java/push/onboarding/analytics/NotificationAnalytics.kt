/*
 * Builds analytics events for the push-notification onboarding and permission flows and logs them
 * through AnalyticsTracker extension functions. Each track function wraps a fixed event name and a
 * PushPermissionProperties payload in GenericAnalyticsEvent2. Permission events fill the
 * permission part, while the onboarding-view and frequency-tap events fill the onboarding part.
 * Every screen id passes through idOrNull, so -1 becomes null in the payload. Gson SerializedName
 * keys set the field and enum names, and the payload classes define value equality by hand over
 * all their fields.
 */
package push.onboarding.analytics

import mobi.garlavel.core.analytics.GenericAnalyticsEvent2
import mobi.garlavel.core.analytics.AnalyticsTracker
import com.google.gson.annotations.SerializedName
import push.onboarding.analytics.NotificationAnalytics.PushPermissionProperties.Permission

object NotificationAnalytics {

    /**
     * The high, medium and low tap events differ only in name. No screen is set, so the onboarding
     * part carries only the id, for example id_notification 7 for idScreen 7, or null for -1.
     */
    fun AnalyticsTracker.trackHighTapped(idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Notification High Tapped",
                PushPermissionProperties(
                    onboarding = OnboardingProperty(idScreen = idScreen.idOrNull())
                )
            )
        )
    }

    fun AnalyticsTracker.trackLowTapped(idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Notification Low Tapped",
                PushPermissionProperties(
                    onboarding = OnboardingProperty(idScreen = idScreen.idOrNull())
                )
            )
        )
    }

    fun AnalyticsTracker.trackMediumTapped(idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Notification Medium Tapped",
                PushPermissionProperties(
                    onboarding = OnboardingProperty(idScreen = idScreen.idOrNull())
                )
            )
        )
    }


    /**
     * This is the only event that sets a screen name. For example, idScreen 5 gives screen
     * notification_frequency with id_notification 5.
     */
    fun AnalyticsTracker.trackOnboardingViewed(idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Onboarding Viewed",
                PushPermissionProperties(
                    onboarding = OnboardingProperty(screen = "notification_frequency", idScreen = idScreen.idOrNull())
                )
            )
        )
    }

    /**
     * The permission events leave the onboarding part null and send the permission type with the
     * id. The viewed, failed and granted variants differ only in event name.
     */
    fun AnalyticsTracker.trackPushPermissionViewed(type: Permission.PermissionType, idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Push Permission Viewed",
                PushPermissionProperties(permission = Permission(type, idScreen.idOrNull()))
            )
        )
    }

    fun AnalyticsTracker.trackPushPermissionFailed(type: Permission.PermissionType, idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Push Permission Failed",
                PushPermissionProperties(permission = Permission(type, idScreen.idOrNull()))
            )
        )
    }

    fun AnalyticsTracker.trackPushPermissionGranted(type: Permission.PermissionType, idScreen: Long) {
        logEvent(
            GenericAnalyticsEvent2(
                "Push Permission Granted",
                PushPermissionProperties(permission = Permission(type, idScreen.idOrNull()))
            )
        )
    }

    // -1 marks a missing id and is sent as null
    private fun Long.idOrNull() = takeIf { this != -1L }


    /**
     * Thanks to the defaults, an instance holds only the part the caller passed, and the other
     * part stays null.
     */
    class PushPermissionProperties(
        @SerializedName("permission")
        private val permission: Permission? = null,
        @SerializedName("onboarding")
        private  var onboarding: OnboardingProperty? = null

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushPermissionProperties) return false

            if (permission != other.permission) return false
            if (onboarding != other.onboarding) return false

            return true
        }

        override fun hashCode(): Int {
            // A null part hashes as 0. So two instances with both parts null are equal and have
            // the same hash, matching equals.
            var result = permission?.hashCode() ?: 0
            result = 31 * result + (onboarding?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PushPermissionProperties(permission=$permission, onboarding=$onboarding)"
        }

        /**
         * The id is serialized under id_notification, the same key OnboardingProperty uses, even
         * though the field is named idScreen.
         */
        class Permission(
            @SerializedName("type")
            private val type: PermissionType,
            @SerializedName("id_notification")
            private val idScreen: Long?,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Permission) return false

                if (type != other.type) return false
                if (idScreen != other.idScreen) return false

                return true
            }

            override fun hashCode(): Int {
                var result = type.hashCode()
                // The hash is combined with factor 31 over the type and the id, with a null id
                // counting as 0, so equal permissions always hash alike.
                result = 31 * result + (idScreen?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "Permission(type=$type, idScreen=$idScreen)"
            }

            /**
             * Gson writes these constants as the lowercase names given in SerializedName, not as
             * the constant names.
             */
            enum class PermissionType {
                @SerializedName("system")
                SYSTEM,
                @SerializedName("onboarding")
                ONBOARDING
            }

        }

    }

    /**
     * The null defaults let the tap events omit the screen. equals and hashCode compare screen and
     * idScreen null-safely.
     */
    class OnboardingProperty(
        @SerializedName("screen")
        private val screen : String? = null,
        @SerializedName("id_notification")
        private val idScreen : Long? = null,
        ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnboardingProperty) return false

            if (screen != other.screen) return false
            if (idScreen != other.idScreen) return false

            return true
        }

        override fun hashCode(): Int {
            var result = screen?.hashCode() ?: 0
            result = 31 * result + (idScreen?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OnboardingProperty(screen=$screen, idScreen=$idScreen)"
        }
    }
}
