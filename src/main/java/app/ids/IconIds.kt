/*
 * Gathers drawable ids for premium features as constants: ads, video saving, default icon,
 * verified badge and garviVo.
 */
package app.ids

import mobi.garlavel.R

object IconIds {

    const val adsIcon = R.drawable.i_funny_ads

    const val videoSavingIcon = R.drawable.ic_action_save

    const val iconFeatureIcon = R.drawable.icon_default

    const val badgeIcon = R.drawable.ic_verified_profile_middle

    const val garviVoIcon = R.drawable.ic_color_drop
}
