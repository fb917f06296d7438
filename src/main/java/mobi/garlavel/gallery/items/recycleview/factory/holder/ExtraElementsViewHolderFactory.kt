/*
 * Maps each extra-element view type to its ViewHolderFactory creation method and builds that
 * holder in the given parent. The supported codes are 300, 302 to 306 and 311 to 322. The codes
 * 301 and 307 to 310, and any other value, throw IllegalArgumentException.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
internal class ExtraElementsViewHolderFactory @Inject constructor(private val viewHolderFactory: ViewHolderFactory) {
    /**
     * The branches are not in numeric order, so 321 sits beside 300 and 322 closes the list.
     * GalleryItemHolderFactory sends every type accepted by isProjectElements here, so each such
     * type needs a branch or holder creation throws instead of falling back to an empty holder.
     */
    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder =
            when (viewType) {
                300 -> viewHolderFactory.createElementsExploreChannelsHolder(root)
                321 -> viewHolderFactory.createElementsOpenChatsV2Holder(root)
                303 -> viewHolderFactory.createElementsEmailVerification(root)
                302 -> viewHolderFactory.createElementsRegistrationHolder(root)
                305 -> viewHolderFactory.createElementsCollective(root)
                306 -> viewHolderFactory.createElementsUsersCompilationHolder(root)
                304 -> viewHolderFactory.createElementsCyveRoRequest(root)
                311 -> viewHolderFactory.createElementMapsHolder(root)
                312 -> viewHolderFactory.createElementUsersTopHolder(root)
                313 -> viewHolderFactory.createElementAskToSmile(root)
                314 -> viewHolderFactory.createElementExplainUnreads(root)
                315 -> viewHolderFactory.createElementCreateProfile(root)
                316 -> viewHolderFactory.createElementUploadContent(root)
                317 -> viewHolderFactory.createElementTorroVel(root)
                318 -> viewHolderFactory.createElementCollectFavoriteCreators(root)
                319 -> viewHolderFactory.createElementGetLikesSubscribers(root)
                320 -> viewHolderFactory.createElementExplainCollective(root)
                322 -> viewHolderFactory.createElementInviteFriends(root)
                else -> throw IllegalArgumentException("unsupported extra element's view type=$viewType")
            }
}
