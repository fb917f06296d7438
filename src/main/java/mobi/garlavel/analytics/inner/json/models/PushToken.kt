/*
 * Describes a push token report serialized by Gson. It carries the token with optional source,
 * stage and result strings, plus a type that defaults to "gcm". Source, stage and result are each
 * tagged with a StringDef annotation that allows only the companion's constants, so Android lint
 * flags other literals, though nothing checks the values at runtime.
 */
package mobi.garlavel.analytics.inner.json.models

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

/**
 * Bean for sending push token
 */
data class PushToken @JvmOverloads constructor(
        @SerializedName("token") val token: String?,
        @TokenUpdateSource @SerializedName("source") val source: String? = null,
        @TokenUpdateStage @SerializedName("stage") val stage: String? = null,
        @TokenUpdateResult @SerializedName("result") val result: String? = null,
        @SerializedName("type") val type: String = "gcm") {

    @StringDef(SOURCE_APP, SOURCE_FCM)
    annotation class TokenUpdateSource

    /**
     * Five stages are allowed, and each constant's text is sent verbatim under "stage".
     */
    @StringDef(STAGE_FCM_TOKEN_REQUEST,
            STAGE_TOKEN_UPDATE_JOB,
            STAGE_CHECK_FIREBASE,
            STAGE_TOKEN_UPDATED,
            STAGE_TOKEN_UPDATE_ON_SERVER)
    annotation class TokenUpdateStage

    @StringDef(RESULT_SUCCESS, RESULT_CANCEL, RESULT_FAILURE)
    annotation class TokenUpdateResult

    companion object {
        const val SOURCE_APP = "app"
        const val SOURCE_FCM = "fcm"

        const val STAGE_FCM_TOKEN_REQUEST = "fcm token request"
        const val STAGE_TOKEN_UPDATE_JOB = "token update job"
        const val STAGE_CHECK_FIREBASE = "check firebase"
        const val STAGE_TOKEN_UPDATED = "token updated"
        const val STAGE_TOKEN_UPDATE_ON_SERVER = "token update on server"

        const val RESULT_SUCCESS = "success"
        const val RESULT_CANCEL = "cancel"
        const val RESULT_FAILURE = "failure"
    }
}
