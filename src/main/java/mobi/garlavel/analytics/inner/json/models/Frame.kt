/*
 * Holds a list of integer drop values, serialized by Gson as "drop".
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


class Frame(
        @SerializedName("drop") val drop: List<Int>)
