package mobi.garlavel.analytics.inner.json.properties

import serialization.SerializedName

/**
 * openedFrom is serialized under the key "string" and may be null.
 */
data class CustomProperties(@field:SerializedName("string") val openedFrom: String?)
