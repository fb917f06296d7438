/*
 * Holds an invite count, written as a JSON object with one count key.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


data class Invites(
        @SerializedName("count") val count: Int)
