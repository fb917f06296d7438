/*
 * Gson model of the digest preferences response; each property is read from the JSON field named
 * in its annotation.
 */
package mobi.garlavel.digests.terms.model.entity

import com.google.gson.annotations.SerializedName

/**
 * The deny_* fields hold the inverse of the enabled state that the repository setters send.
 */
data class UserPrefs(

    @SerializedName("deny_email")
    val isEmailDisabled: Boolean,

    @SerializedName("has_email_setting")
    val hasEmailSetting: Boolean,

    @SerializedName("deny_sms")
    val isSmsDisabled: Boolean,

    @SerializedName("has_sms_setting")
    val hasSmsSetting: Boolean,

    @SerializedName("announced_map")
    val hasMapAnnounced: Boolean
)
