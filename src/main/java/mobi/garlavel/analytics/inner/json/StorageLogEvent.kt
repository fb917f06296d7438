/*
 * Wraps StorageProperties in an InnerStatEvent, and Gson emits it under "properties".
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.properties.StorageProperties

data class StorageLogEvent(@SerializedName("properties") val properties: StorageProperties) :
    InnerStatEvent()
