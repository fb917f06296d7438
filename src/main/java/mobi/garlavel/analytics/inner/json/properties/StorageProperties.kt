/*
 * Properties holding one Storage, written by Gson under the storage key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Storage

data class StorageProperties(@field:SerializedName("storage") val storage: Storage)
