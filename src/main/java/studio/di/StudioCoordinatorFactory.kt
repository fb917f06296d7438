/*
 * Builds a MainCoordinator for StudioActivityV2 in which only the router, the navigator holder and
 * the studio router are passed in. Every other navigation slot gets a newly created Empty
 * implementation on each call.
 */
package studio.di

import app.navigation3.EmptyAuthRouting
import app.navigation3.EmptyChatRouting
import app.navigation3.EmptyCollectionNavigator
import app.navigation3.EmptyCommentActions
import app.navigation3.EmptyContentNavigator
import app.navigation3.EmptyContentRouting
import app.navigation3.EmptyFragmentNavigator
import app.navigation3.EmptyGalleryNavigator
import app.navigation3.EmptyMenuNavigator
import app.navigation3.EmptyTagListener
import app.navigation3.EmptyUserActionRouting
import app.navigation3.StudioRouter
import mobi.garlavel.studio.v2.main.StudioActivityV2
import navigation.commands.MainCoordinator
import navigation.commands.NavigationRouter
import com.github.terrakok.cicerone.NavigatorHolder

object StudioCoordinatorFactory {

    /**
     * Returns a new coordinator on every call; nothing is cached.
     */
    fun createStudioCoordinator(
        activity: StudioActivityV2,
        router: NavigationRouter,
        navigatorHolder: NavigatorHolder,
        studioCoordinatorImpl: StudioRouter
    ): MainCoordinator {
        // Arguments are positional, so their order must match MainCoordinator's constructor.
        // studioCoordinatorImpl is the twelfth argument, between EmptyChatRouting and
        // EmptyTagListener.
        return MainCoordinator(
            activity,
            router,
            navigatorHolder,
            EmptyCollectionNavigator(),
            EmptyUserActionRouting(),
            EmptyContentNavigator(),
            EmptyGalleryNavigator(),
            EmptyFragmentNavigator(),
            EmptyContentRouting(),
            EmptyCommentActions(),
            EmptyChatRouting(),
            studioCoordinatorImpl,
            EmptyTagListener(),
            EmptyAuthRouting(),
            EmptyMenuNavigator()
        )
    }
}
