/*
 * Drawable ids of the app icon preview images, one compile-time constant per icon variant, usable
 * in when branches and annotations.
 */
package appiconres

import mobi.garlavel.R

object PreviewResources {

    /**
     * The values are build-assigned resource ids, so they are not stable across builds and only
     * mean something inside this app.
     */
    const val STANDARD = R.drawable.app_icon_preview_standard

    const val FIRST = R.drawable.app_icon_preview_first

    const val SECOND = R.drawable.app_icon_preview_second

    const val COMMUNITY = R.drawable.app_icon_preview_community

    const val VIP = R.drawable.app_icon_preview_vip

    const val LIGHT = R.drawable.app_icon_preview_light

    const val DARK = R.drawable.app_icon_preview_dark

    const val HYPNOTIC = R.drawable.app_icon_preview_hypnotic

    const val GRAFFITI = R.drawable.app_icon_preview_graffiti

    const val OLD_SCHOOL = R.drawable.app_icon_preview_old_school

    const val TRENDY = R.drawable.app_icon_preview_trendy

    const val AQUA = R.drawable.app_icon_preview_aqua
}
