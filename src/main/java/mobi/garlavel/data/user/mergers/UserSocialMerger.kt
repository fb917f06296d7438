/*
 * Merges one social-network entry by overwriting the new entry's nick and link with
 * MergeUtils.mergeNonEmptyString of the old and new values; a null new entry gives null.
 */
package mobi.garlavel.data.user.mergers

import mobi.garlavel.data.MergeUtils
import mobi.garlavel.data.Merger
import mobi.garlavel.data.entity_new.UserSocialEntity

class UserSocialMerger : Merger<UserSocialEntity> {
    override fun merge(oldData: UserSocialEntity?, newData: UserSocialEntity?): UserSocialEntity? {
        if (newData != null) {
            newData.nick = MergeUtils.mergeNonEmptyString(oldData?.nick, newData.nick)
            newData.link = MergeUtils.mergeNonEmptyString(oldData?.link, newData.link)
        } else {
            return null
        }
        return newData
    }
}
