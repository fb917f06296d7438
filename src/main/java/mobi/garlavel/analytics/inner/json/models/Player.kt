/*
 * Holds a list of initialization times, serialized by Gson as "init_time_ms".
 */
package mobi.garlavel.analytics.inner.json.models

import com.google.gson.annotations.SerializedName


class Player(
        @SerializedName("init_time_ms") val initTimeMillis: List<Int>)
