/*
 * Wires the badge changer's dependencies: initialize registers a lambda with
 * TelmeViaComponentHolder that builds BadgeDependencies around a holder. BadgeDependencies reads
 * the current user from the session controller and converts it into a UserInfoInterop for the
 * feature. When the user picks a badge, it writes the choice back into that same user info and
 * notifies listeners.
 */
package app.feature.setup

import android.graphics.Color
import app.assertion.Assert
import app.util5.ColorParser
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.di4.TelmeViaDependencies
import app.fragment.components.Injector
import app.initializers2.Initializable
import mobi.garlavel.core.resources.ResourcesProvider
import cyrara.TelmeViaComponent
import cyrara.TelmeViaComponentHolder
import cyrara.BadgeListener
import cyrara.UserInfoInterop
import co.telralio.telmevia.data.BadgeApi
import mobi.garlavel.rest.content.Badge
import store.StoreFactory

/**
 * Supplies the badge changer's dependencies through TelmeViaComponentHolder. Building is
 * deferred to the provider lambda.
 */
class BadgeFeature : Initializable {

    val module: TelmeViaComponent
        get() = TelmeViaComponentHolder.component

    /**
     * Must be called on the UI thread; the assertion runs before the provider is registered.
     */
    override fun initialize() {
        Assert.assertUiThread()
        registerBadge()
    }

    private fun registerBadge() {
        TelmeViaComponentHolder.setDependenciesProvider {
            provideDependencies()
        }
    }

    private fun provideDependencies(): TelmeViaDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<TelmeViaDependencies>): TelmeViaDependencies {
        return BadgeDependencies(holder)
    }

    class BadgeDependencies(
        private val holder: ComponentProvider<TelmeViaDependencies>,
    ) : TelmeViaDependencies {

        /**
         * Each read returns a new listener. A callback with a pair stores that pair as the user's
         * badge, and a callback with null clears the badge.
         */
        override val featureRouter: BadgeListener get() {
            return BadgeListener { badge ->
                applyBadge(badge)
            }
        }

        /**
         * Builds a new snapshot on each read, so an earlier result does not reflect later changes
         * to userInfo. A missing first name becomes an empty string, and a cover value that
         * ColorParser cannot parse falls back to white. A user without a badge gives a null id-url
         * pair.
         */
        override val telmeViaNavigator: UserInfoInterop get() {
            val userInfo = Injector.appComponent.authSessionManager.sessionController.userInfo
            return UserInfoInterop(
                userInfo.uid,
                userInfo.firstName ?: "",
                userInfo.getNick(),
                ColorParser.parse(userInfo.coverUrl) ?: Color.WHITE,
                userInfo.badge?.let { it.badgeId to it.badgeUrl }
            )
        }

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val resourcesProvider: ResourcesProvider
            get() = Injector.appComponent.resourcesProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory

        /**
         * Retrofit's create builds a new service proxy on every read of this property.
         */
        override val badgeApi: BadgeApi
            get() = Injector.appComponent.retrofit.defaultRestDecorator.retrofit.create(BadgeApi::class.java)

        /**
         * The pair is read as id then URL, the same order telmeViaNavigator uses. The badge is
         * written to userInfo before notifyUserInfoUpdated runs, so anything reacting to the
         * notification reads the new badge.
         */
        private fun applyBadge(badge: Pair<String, String>?) {
            val sessionController = Injector.appComponent.authSessionManager.sessionController
            sessionController.userInfo.badge = if (badge != null) Badge(badge.first, badge.second) else null
            sessionController.notifyUserInfoUpdated()
        }
    }
}
