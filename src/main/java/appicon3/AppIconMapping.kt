/*
 * Maps each AppIcon value to three things: a component class name, an icon resource from
 * IconResources and a preview resource from PreviewResources. The three functions are independent
 * lookups with no shared state. Each when has no else branch, so it must name every AppIcon value,
 * and a newly added value will not compile until all three functions are extended.
 */
package appicon3

import icons2.IconResources
import appiconres.PreviewResources
import co.telralio.appiconchanger.AppIcon

/**
 * STANDARD returns the plain SplashActivity class name, and every other value returns that name
 * plus an .AliasIcon suffix; for example, VIP gives
 * mobi.garlavel.splash.SplashActivity.AliasIconVip.
 */
public fun AppIcon.aliasClassName(): String = when (this) {
    AppIcon.STANDARD -> "mobi.garlavel.splash.SplashActivity"
    AppIcon.FIRST -> "mobi.garlavel.splash.SplashActivity.AliasIconFirst"
    AppIcon.SECOND -> "mobi.garlavel.splash.SplashActivity.AliasIconSecond"
    AppIcon.COMMUNITY -> "mobi.garlavel.splash.SplashActivity.AliasIconCommunity"
    AppIcon.VIP -> "mobi.garlavel.splash.SplashActivity.AliasIconVip"
    AppIcon.LIGHT -> "mobi.garlavel.splash.SplashActivity.AliasIconLight"
    AppIcon.DARK -> "mobi.garlavel.splash.SplashActivity.AliasIconDark"
    AppIcon.HYPNOTIC -> "mobi.garlavel.splash.SplashActivity.AliasIconHypnotic"
    AppIcon.GRAFFITI -> "mobi.garlavel.splash.SplashActivity.AliasIconGraffiti"
    AppIcon.OLD_SCHOOL -> "mobi.garlavel.splash.SplashActivity.AliasIconOldSchool"
    AppIcon.TRENDY -> "mobi.garlavel.splash.SplashActivity.AliasIconTrendy"
    AppIcon.AQUA -> "mobi.garlavel.splash.SplashActivity.AliasIconAqua"
}

/**
 * Returns the IconResources constant with the same name as the value; for example, GRAFFITI gives
 * IconResources.GRAFFITI.
 */
public fun AppIcon.iconResId(): Int = when (this) {
    AppIcon.STANDARD -> IconResources.STANDARD
    AppIcon.FIRST -> IconResources.FIRST
    AppIcon.SECOND -> IconResources.SECOND
    AppIcon.COMMUNITY -> IconResources.COMMUNITY
    AppIcon.VIP -> IconResources.VIP
    AppIcon.LIGHT -> IconResources.LIGHT
    AppIcon.DARK -> IconResources.DARK
    AppIcon.HYPNOTIC -> IconResources.HYPNOTIC
    AppIcon.GRAFFITI -> IconResources.GRAFFITI
    AppIcon.OLD_SCHOOL -> IconResources.OLD_SCHOOL
    AppIcon.TRENDY -> IconResources.TRENDY
    AppIcon.AQUA -> IconResources.AQUA
}

/**
 * Uses the same one-to-one naming as iconResId but reads from PreviewResources; for example, AQUA
 * gives PreviewResources.AQUA.
 */
public fun AppIcon.iconPreviewResId(): Int = when (this) {
    AppIcon.STANDARD -> PreviewResources.STANDARD
    AppIcon.FIRST -> PreviewResources.FIRST
    AppIcon.SECOND -> PreviewResources.SECOND
    AppIcon.COMMUNITY -> PreviewResources.COMMUNITY
    AppIcon.VIP -> PreviewResources.VIP
    AppIcon.LIGHT -> PreviewResources.LIGHT
    AppIcon.DARK -> PreviewResources.DARK
    AppIcon.HYPNOTIC -> PreviewResources.HYPNOTIC
    AppIcon.GRAFFITI -> PreviewResources.GRAFFITI
    AppIcon.OLD_SCHOOL -> PreviewResources.OLD_SCHOOL
    AppIcon.TRENDY -> PreviewResources.TRENDY
    AppIcon.AQUA -> PreviewResources.AQUA
}
