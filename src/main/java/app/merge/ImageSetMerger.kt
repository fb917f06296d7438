/*
 * Merges each of the six social entries of an incoming SocialLinks with its older counterpart
 * through one shared DimensionsMerger, then writes the results back into the new object.
 */
package app.merge

import app.entity.SocialLinks

internal class ImageSetMerger {
    private val dimensionsMerger: DimensionsMerger = DimensionsMerger()

    fun merge(oldData: SocialLinks?, newData: SocialLinks?): SocialLinks? {
        if (newData == null) return newData

        newData.apply {
            // A null old container makes every old entry here null.
            vk = dimensionsMerger.merge(oldData?.vk, vk)
            twitter = dimensionsMerger.merge(oldData?.twitter, twitter)
            instagram = dimensionsMerger.merge(oldData?.instagram, instagram)
            youtube = dimensionsMerger.merge(oldData?.youtube, youtube)
            facebook = dimensionsMerger.merge(oldData?.facebook, facebook)
            tiktok = dimensionsMerger.merge(oldData?.tiktok, tiktok)
        }

        return newData
    }
}
