/*
 * Carries a single feed name, serialized by Gson under the "name" key.
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


class Feed(
        @SerializedName("name") val feedName: String)
