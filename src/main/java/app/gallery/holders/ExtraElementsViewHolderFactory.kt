/*
 * Turns a fixed set of extra-element view types into holders, each code mapping to one
 * GalleryViewHolderFactory method.
 */
package app.gallery.holders

import android.view.ViewGroup
import ads.viewholder.GalleryItemViewHolder

class ExtraElementsViewHolderFactory(
    private val viewHolderFactory: GalleryViewHolderFactory
) {
    fun createViewHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder {
        // Codes are sparse: 303, 305 and 311 through 314 have no branch and, like any other
        // unlisted value, throw IllegalArgumentException.
        return when (viewType) {
            300 -> viewHolderFactory.createEmailVerificationHolder(root)
            301 -> viewHolderFactory.createCyveRoHolder(root)
            302 -> viewHolderFactory.createMapHolder(root)
            304 -> viewHolderFactory.createAskToSmileHolder(root)
            306 -> viewHolderFactory.createProfileHolder(root)
            307 -> viewHolderFactory.createUploadHolder(root)
            308 -> viewHolderFactory.createTorroVelHolder(root)
            309 -> viewHolderFactory.createOpenChatsHolder(root)
            310 -> viewHolderFactory.createIfunnyxHolder(root)
            315 -> viewHolderFactory.createDeeplinkHolder(root)
            316 -> viewHolderFactory.createSurveyHolder(root)
            else -> throw IllegalArgumentException("unsupported extra element's view type=$viewType")
        }
    }
}
