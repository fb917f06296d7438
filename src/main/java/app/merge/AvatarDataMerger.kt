/*
 * Updates an incoming UserPhoto2 in place from an older copy and returns that same object. Each
 * string field passes the old value ahead of the new one, and the image is handed to
 * PhotoDataMerger. A null newData returns null.
 */
package app.merge

import ads.util.NonEmptyStrings
import app.entity.UserPhoto2

internal class AvatarDataMerger {
    private val photoMerger: PhotoDataMerger = PhotoDataMerger()

    fun merge(oldData: UserPhoto2?, newData: UserPhoto2?): UserPhoto2? {
        if (newData == null) return newData

        newData.apply {
            previewUrl = NonEmptyStrings.firstNonEmpty(oldData?.previewUrl, previewUrl)
            image = photoMerger.merge(oldData?.image, image)
            originalUrl = NonEmptyStrings.firstNonEmpty(oldData?.originalUrl, originalUrl)
        }

        return newData
    }
}
