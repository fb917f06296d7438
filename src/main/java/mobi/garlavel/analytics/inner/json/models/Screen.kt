/*
 * Pairs a required screen name with an optional library flag that defaults to null, so Java
 * callers can pass only the name.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class Screen @JvmOverloads constructor(
        @SerializedName("name") val name: String,
        @SerializedName("library") val isLibraryEnabled: Boolean? = null)
