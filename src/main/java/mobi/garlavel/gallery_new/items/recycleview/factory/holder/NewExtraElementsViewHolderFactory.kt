/*
 * Maps extra-element view types 300 through 314 one to one onto NewViewHolderFactory creators,
 * each given the parent ViewGroup. Any other type throws IllegalArgumentException.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

@GalleryScope
class NewExtraElementsViewHolderFactory @Inject constructor(
    private val viewHolderFactory: NewViewHolderFactory,
) {
    /**
     * NewGalleryItemHolderFactory calls this for types that GalleryViewTypeUtils.isProjectElements
     * accepts. A type accepted there but not listed here throws instead of getting the
     * empty-holder fallback. Adding a new element type therefore needs a branch here as well.
     */
    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when (viewType) {
        300 -> viewHolderFactory.createElementsEmailVerification(
            root
        )
        301 -> viewHolderFactory.createElementsCyveRoRequest(
            root
        )
        302 -> viewHolderFactory.createElementMapsHolder(
            root
        )
        303 -> viewHolderFactory.createElementUsersTopHolder(
            root
        )
        304 -> viewHolderFactory.createElementAskToSmile(
            root
        )
        305 -> viewHolderFactory.createElementExplainUnreads(
            root
        )
        306 -> viewHolderFactory.createElementCreateProfile(
            root
        )
        307 -> viewHolderFactory.createElementUploadContent(
            root
        )
        308 -> viewHolderFactory.createElementTorroVel(
            root
        )
        309 -> viewHolderFactory.createElementsOpenChatsV2Holder(
            root
        )
        310 -> viewHolderFactory.createIFunnyxTransitionElement(
            root
        )
        311 -> viewHolderFactory.createElementMoneyOfferUser(
            root
        )
        312 -> viewHolderFactory.createElementMoneyOfferInstagram(
            root
        )
        313 -> viewHolderFactory.createElementWalletPersonalProducts(
            root
        )
        314 -> viewHolderFactory.createElementQuiz(root)
        else -> throw IllegalArgumentException("unsupported extra element's view type=$viewType")
    }
}
