/*
 * Carries a single PushProperty, which Gson writes under the "push" key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


class PushSmiledOnLockScreenProperties(
    @SerializedName("push")
    val push: PushProperty
)
