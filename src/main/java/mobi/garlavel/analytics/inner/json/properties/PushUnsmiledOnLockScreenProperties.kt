/*
 * Wraps one PushProperty, which Gson writes under the JSON key "push".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


class PushUnsmiledOnLockScreenProperties(
    @SerializedName("push")
    val push: PushProperty
)
