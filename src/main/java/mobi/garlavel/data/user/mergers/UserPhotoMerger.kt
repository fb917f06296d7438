/*
 * Merges photo records by passing url and backgroundColor through MergeUtils.mergeNonEmptyString,
 * merging the nested thumb with AvatarThumbMerger, and returning the mutated new record.
 */
package mobi.garlavel.data.user.mergers

import mobi.garlavel.data.MergeUtils
import mobi.garlavel.data.Merger
import mobi.garlavel.data.entity_new.UserPhotoEntity

class UserPhotoMerger : Merger<UserPhotoEntity> {

    private val thumbMerger = AvatarThumbMerger()

    override fun merge(oldData: UserPhotoEntity?, newData: UserPhotoEntity?): UserPhotoEntity? {
        if (newData != null) {
            newData.url = MergeUtils.mergeNonEmptyString(oldData?.url, newData.url)
            // If the new thumb is null the result is null, whatever the old thumb holds.
            newData.thumb = thumbMerger.merge(oldData?.thumb, newData.thumb)
            newData.backgroundColor = MergeUtils.mergeNonEmptyString(oldData?.backgroundColor, newData.backgroundColor)
        } else {
            return null
        }
        return newData
    }
}
