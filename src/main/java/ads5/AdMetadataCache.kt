/*
 * Stores AdMetadata by id in a shared LruMap created with size 2. Putting null removes that id's
 * entry instead of storing anything, and removeMetadata returns the entry and drops it.
 */
package ads5

import app.lrucache.LruMap

object AdMetadataCache {
    private val metadataById = LruMap<String, AdMetadata>(2)

    fun putMetadata(id: String, data: AdMetadata?) {
        if (data == null) {
            metadataById.remove(id)
        } else {
            metadataById[id] = data
        }
    }

    fun clearMetadata() {
        metadataById.clear()
    }

    fun removeMetadata(id: String): AdMetadata? {
        return metadataById.remove(id)
    }
}
