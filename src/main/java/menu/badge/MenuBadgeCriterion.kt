/*
 * Decides where and whether the menu badge appears. shouldShowBadge accepts menu fragments and a
 * fixed set of section fragments. isBadgeEnabled gates the feature on the platform module plus
 * either of two injected criteria, checked again on each access.
 */
package menu.badge

import androidx.fragment.app.Fragment
import app.config2.ProjectModules
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.main.MenuFragment
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.map.GarlaVelMapFragment
import mobi.garlavel.map.intro.MapsGeoStubFragment
import mobi.garlavel.map.intro.MapsIntroFragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import mobi.garlavel.profile.OwnProfileFragment
import mobi.garlavel.profile.ProfileStubFragment
import sections.CollectiveTabsCriterion
import sections.NewSectionNamesCriterion

class MenuBadgeCriterion(
    private val featuredCollectiveTabsInMenuCriterion: CollectiveTabsCriterion,
    private val newSectionNamesCriterion: NewSectionNamesCriterion
) {

    /**
     * The is checks also match subclasses. For OwnProfileFragment, null arguments yield true
     * through the elvis operator. A bundle without the inmenu key yields false, because
     * Bundle.getBoolean defaults to false.
     */
    private fun isBadgeSectionFragment(fragment: Fragment) = when {
        fragment is NewFeaturedFragment -> true
        fragment is NewCollectiveFragment -> true
        fragment is NewSubscriptionsFragment -> true
        fragment is ProfileStubFragment -> true
        // own profile counts only when opened from the menu
        fragment is OwnProfileFragment -> fragment.arguments?.getBoolean(
            "profile.OwnProfileFragment.inmenu"
        ) ?: true
        fragment is GarlaVelMapFragment -> true
        fragment is MapsIntroFragment -> true
        fragment is NewChatListFragment -> true
        fragment is MapsGeoStubFragment -> true
        else -> false
    }

    private fun isMenuFragment(fragment: Fragment) = fragment is MenuFragment || fragment is NewMenuFragment

    /**
     * True for a fragment that is either a menu fragment or one of the section types above.
     */
    fun shouldShowBadge(fragment: Fragment): Boolean {
        return isMenuFragment(fragment) || isBadgeSectionFragment(fragment)
    }

    /**
     * The platform module must be enabled, and then either criterion is enough. For example,
     * platform on, new names off and tabs satisfied gives true. isSatisfied() runs only when
     * newSectionNamesCriterion is disabled.
     */
    val isBadgeEnabled get() = ProjectModules.platformModule.isEnabled && (newSectionNamesCriterion.isEnabled || featuredCollectiveTabsInMenuCriterion.isSatisfied())
}
