/*
 * Holds an optional id and OS version, both defaulting to null, and JvmOverloads lets Java callers
 * leave out trailing arguments.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class InstallationData @JvmOverloads constructor(
        @SerializedName("id") val id: String? = null,
        @SerializedName("os_ver") val osVersion: String? = null)
