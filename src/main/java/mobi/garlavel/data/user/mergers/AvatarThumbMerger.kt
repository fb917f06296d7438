/*
 * Merges two avatar thumbnail records by overwriting each of the three URL fields of the new
 * record with MergeUtils.mergeNonEmptyString of the old and new value, then returning that same
 * mutated record.
 */
package mobi.garlavel.data.user.mergers

import mobi.garlavel.data.MergeUtils
import mobi.garlavel.data.Merger
import mobi.garlavel.data.entity_new.AvatarThumbEntity

class AvatarThumbMerger : Merger<AvatarThumbEntity> {
    override fun merge(oldData: AvatarThumbEntity?, newData: AvatarThumbEntity?): AvatarThumbEntity? {
        if (newData != null) {
            newData.smallUrl = MergeUtils.mergeNonEmptyString(oldData?.smallUrl, newData.smallUrl)
            newData.medium_url = MergeUtils.mergeNonEmptyString(oldData?.medium_url, newData.medium_url)
            newData.largeUrl = MergeUtils.mergeNonEmptyString(oldData?.largeUrl, newData.largeUrl)
        } else {
            // A null new record gives null even when an old record exists.
            return null
        }
        return newData
    }
}
