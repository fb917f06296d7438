/*
 * Updates incoming ImageUrls in place from older ones, where small, medium and large each pass the
 * old URL ahead of the new.
 */
package app.merge

import ads.util.NonEmptyStrings
import app.entity.ImageUrls

internal class PhotoDataMerger {

    fun merge(oldData: ImageUrls?, newData: ImageUrls?): ImageUrls? {
        if (newData == null) return newData

        newData.apply {
            small = NonEmptyStrings.firstNonEmpty(oldData?.small, small)
            medium = NonEmptyStrings.firstNonEmpty(oldData?.medium, medium)
            large = NonEmptyStrings.firstNonEmpty(oldData?.large, large)
        }

        return newData
    }
}
