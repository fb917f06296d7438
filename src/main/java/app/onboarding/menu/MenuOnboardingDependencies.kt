/*
 * Lists what menu onboarding needs: a dispatcher provider, an ExoPlayer factory, a menu criterion
 * and an intro visibility policy.
 */
package app.onboarding.menu

import app.coroutines.DispatcherProvider
import mainmenu.MenuCriterion
import app.onboarding.IntroVisibilityPolicy
import app.player.ExoPlayerFactory

interface MenuOnboardingDependencies {
    fun getCoroutinesDispatchersProvider(): DispatcherProvider
    val exoPlayerFactory: ExoPlayerFactory
    val menuCriterion: MenuCriterion
    val introVisibilityPolicy: IntroVisibilityPolicy
}
