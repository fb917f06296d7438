/*
 * Merges the userInfo of an incoming UserEntity with the older entity's userInfo by changing the
 * new userInfo directly, then returns the same newData. String fields go through firstNonEmpty
 * with the old value first, while photo and social go to nested mergers.
 */
package app.merge

import ads.util.NonEmptyStrings
import mobi.garlavel.data.entity_new.UserEntity
import mobi.garlavel.data.user.mergers.UserPhotoMerger
import mobi.garlavel.data.user.mergers.UserSocialsMerger

/**
 * Merges the user info of the new user data with the user info of the old one.
 */
class UserInfoMerger {
    private val avatarMerger: UserPhotoMerger = UserPhotoMerger()
    private val imageSetMerger: UserSocialsMerger = UserSocialsMerger()

    fun merge(oldData: UserEntity?, newData: UserEntity?): UserEntity? {
        // With no new entity the result is null, even when old data exists.
        if (newData == null) return newData

        val oldUserInfo = oldData?.userInfo
        val newUserInfo = newData.userInfo

        // Every assignment writes into the object newData already holds, so callers see newData
        // itself changed.
        newUserInfo.apply {
            nick = NonEmptyStrings.firstNonEmpty(oldUserInfo?.nick, nick)
            about = NonEmptyStrings.firstNonEmpty(oldUserInfo?.about, about)
            sex = NonEmptyStrings.firstNonEmpty(oldUserInfo?.sex, sex)
            birth_date = NonEmptyStrings.firstNonEmpty(oldUserInfo?.birth_date, birth_date)
            // UserPhotoMerger and UserSocialsMerger get null old values when oldData or its
            // userInfo is null.
            photo = avatarMerger.merge(oldUserInfo?.photo, photo)
            coverUrl = NonEmptyStrings.firstNonEmpty(oldUserInfo?.coverUrl, coverUrl)
            coverBgColor = NonEmptyStrings.firstNonEmpty(oldUserInfo?.coverBgColor, coverBgColor)
            social = imageSetMerger.merge(oldUserInfo?.social, social)
            phone = NonEmptyStrings.firstNonEmpty(oldUserInfo?.phone, phone)
            unconfirmedPhone = NonEmptyStrings.firstNonEmpty(oldUserInfo?.unconfirmedPhone, unconfirmedPhone)
            messagingPrivacyStatus = NonEmptyStrings.firstNonEmpty(oldUserInfo?.messagingPrivacyStatus, messagingPrivacyStatus)
            messengerToken = NonEmptyStrings.firstNonEmpty(oldUserInfo?.messengerToken, messengerToken)
        }

        return newData
    }
}
