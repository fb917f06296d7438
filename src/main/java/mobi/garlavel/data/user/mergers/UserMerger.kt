/*
 * Merges a newly received user record with a previously held one by mutating the new record's
 * userInfo in place and returning it. Plain string fields go through
 * MergeUtils.mergeNonEmptyString, while the nested photo and social blocks are delegated to
 * UserPhotoMerger and UserSocialsMerger, which in turn use AvatarThumbMerger and UserSocialMerger.
 * Fields of userInfo not assigned here keep whatever the new record carries.
 */
package mobi.garlavel.data.user.mergers

import javax.inject.Inject

import mobi.garlavel.data.MergeUtils
import mobi.garlavel.data.Merger
import mobi.garlavel.data.entity_new.UserEntity

class UserMerger @Inject constructor() : Merger<UserEntity> {

    /**
     * The nested mergers are created directly rather than injected, so one fixed instance of each
     * is held per UserMerger.
     */
    private val photoMerger = UserPhotoMerger()
    private val socialsMerger = UserSocialsMerger()

    override fun merge(oldData: UserEntity?, newData: UserEntity?): UserEntity? {
        if (newData != null) {
            newData.userInfo.nick = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.nick, newData.userInfo.nick)
            newData.userInfo.about = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.about, newData.userInfo.about)
            newData.userInfo.sex = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.sex, newData.userInfo.sex)
            newData.userInfo.birth_date = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.birth_date, newData.userInfo.birth_date)
            newData.userInfo.photo = photoMerger.merge(oldData?.userInfo?.photo, newData.userInfo.photo)
            newData.userInfo.coverUrl = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.coverUrl, newData.userInfo.coverUrl)
            newData.userInfo.coverBgColor = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.coverBgColor, newData.userInfo.coverBgColor)
            newData.userInfo.social = socialsMerger.merge(oldData?.userInfo?.social, newData.userInfo.social)
            newData.userInfo.phone = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.phone, newData.userInfo.phone)
            newData.userInfo.unconfirmedPhone = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.unconfirmedPhone, newData.userInfo.unconfirmedPhone)
            newData.userInfo.messagingPrivacyStatus = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.messagingPrivacyStatus, newData.userInfo.messagingPrivacyStatus)
            newData.userInfo.messengerToken = MergeUtils.mergeNonEmptyString(oldData?.userInfo?.messengerToken, newData.userInfo.messengerToken)
        } else {
            // The result is null whenever the new record is null, even if old data exists.
            return null
        }
        return newData
    }
}
