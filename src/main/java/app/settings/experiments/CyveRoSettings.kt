package app.settings.experiments

import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType as CommentThumbMode
import mobi.garlavel.app.settings.entities.VariantSetting

class CyveRoSettings :
    VariantSetting(
        name = "2020_10_29_trending_comments",
        allPossibleVariants = VariantSetting.getVariantsABCDE()
    ) {
    val thumbMode: CommentThumbMode
        get() = when {
            isVariantB() -> CommentThumbMode.WITH_THUMB
            isVariantC() -> CommentThumbMode.WITHOUT_THUMB
            else -> CommentThumbMode.DEFAULT
        }
}
