/*
 * Merges the social-network entries field by field, passing each old and new pair to one shared
 * UserSocialMerger and storing each result back into the new record.
 */
package mobi.garlavel.data.user.mergers

import mobi.garlavel.data.Merger
import mobi.garlavel.data.entity_new.UserSocialsEntity

class UserSocialsMerger : Merger<UserSocialsEntity> {

    private val socialMerger = UserSocialMerger()

    override fun merge(oldData: UserSocialsEntity?, newData: UserSocialsEntity?): UserSocialsEntity? {
        if (newData != null) {
            // A network present only in the old record comes out null, because the inner merger
            // returns null whenever its new entry is null.
            newData.facebook = socialMerger.merge(oldData?.facebook, newData.facebook)
            newData.ggl = socialMerger.merge(oldData?.ggl, newData.ggl)
            newData.twitter = socialMerger.merge(oldData?.twitter, newData.twitter)
            newData.vkontakte = socialMerger.merge(oldData?.vkontakte, newData.vkontakte)
            newData.apple = socialMerger.merge(oldData?.apple, newData.apple)
            newData.odnoklassniki = socialMerger.merge(oldData?.odnoklassniki, newData.odnoklassniki)
        } else {
            return null
        }
        return newData
    }
}
