package mobi.garlavel.analytics.answers

import androidx.annotation.Keep

/**
 * In Firebase event/custom parameter name can contain up to 40 characters, may only contain alphanumeric characters and underscores("_"), and must start with an alphabetic character
 * so names should be like an_event_name
 */
@Keep
class AnalyticsValues {
    /**
     * Parameter keys shared across events. They follow the naming rule above.
     */
    class CommonParams {
        companion object {
            const val TIME = "time"
            const val REGION = "Region"
            const val APP_VERSION_CODE = "App_version_code"
        }
    }

    class PushEvents {

        companion object {

            /**
             * Still sent by CommonAnalytics.logPushImageNotShown, so the value must stay the same
             * for reports to match.
             */
            @Deprecated("Use DWH analytics")
            const val PUSH_IMAGE_NOT_SHOW = "push_image_not_shown"
        }
    }

    class SplashEvents {

        companion object {

            const val SPLASH_FROZEN = "Splashscreen_frozen"
        }
    }

    class PerformanceEvents {

        companion object {

            const val LEAVE_SPLASH = "Splashscreen_user_leave"
        }
    }
}
