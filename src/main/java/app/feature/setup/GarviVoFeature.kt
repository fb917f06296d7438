/*
 * Registers dependencies for the GarviVo changer module through
 * GarviVoChangerComponentHolder.overrideDependencies, passing a lambda that builds a
 * GarviVoFeatureDependencies on each invocation. The dependencies expose the session user as a
 * UserInfoInterop snapshot, rebuilt on every read. They also expose a GarviVoChangerView that
 * writes a chosen value back into the session's user info and then calls notifyUserInfoUpdated.
 * The remaining values come from Injector.appComponent at read time.
 */
package app.feature.setup

import android.graphics.Color
import app.assertion.Assert
import app.component.ComponentProvider
import app.component.createComponent
import app.coroutines.DispatcherProvider
import app.fragment.components.Injector
import app.garvivo.GarviVoDependencies
import app.initializers2.Initializable
import app.util5.ColorParser
import co.telralio.nickcolorchanger.data.GarviVoApi
import garvivo.GarviVoChangerComponent
import garvivo.GarviVoChangerComponentHolder
import garvivo.GarviVoChangerView
import garvivo.UserInfoInterop
import store.StoreFactory

class GarviVoFeature : Initializable {

    val garviVoChangerApi: GarviVoChangerComponent
        get() = GarviVoChangerComponentHolder.getComponent()

    override fun initialize() {
        Assert.assertUiThread()
        registerGarviVo()
    }

    private fun registerGarviVo() {
        GarviVoChangerComponentHolder.overrideDependencies {
            provideDependencies()
        }
    }

    private fun provideDependencies(): GarviVoDependencies {
        return createComponent { holder ->
            createDependencies(holder)
        }
    }

    private fun createDependencies(holder: ComponentProvider<GarviVoDependencies>): GarviVoDependencies {
        return GarviVoFeatureDependencies(holder)
    }

    class GarviVoFeatureDependencies(
        private val holder: ComponentProvider<GarviVoDependencies>,
    ) : GarviVoDependencies {

        override val componentRouter: UserInfoInterop
            get() {
                // Read fresh on every access, so the result reflects the session's user info at
                // that moment.
                val userInfo = Injector.appComponent.authSessionManager.sessionController.userInfo
                // A null first name becomes an empty string, and a coverUrl that ColorParser.parse
                // turns into null falls back to Color.WHITE, so a user with no parsable color is
                // shown as white. The badge URL stays null when there is no badge.
                return UserInfoInterop(
                    userInfo.uid,
                    userInfo.firstName ?: "",
                    userInfo.getNick(),
                    ColorParser.parse(userInfo.coverUrl) ?: Color.WHITE,
                    userInfo.badge?.badgeUrl
                )
            }

        override val coroutinesDispatchersProvider: DispatcherProvider
            get() = Injector.appComponent.coroutinesDispatchersProvider

        override val storeFactory: StoreFactory
            get() = Injector.appComponent.storeFactory

        override val navigator: GarviVoChangerView
            get() = object : GarviVoChangerView {
                override fun applyGarviVo(garviVo: String) {
                    val sessionController = Injector.appComponent.authSessionManager.sessionController
                    // The chosen value goes into coverUrl, the same field componentRouter parses
                    // as a color. It is written before notifyUserInfoUpdated, so anything run by
                    // that call reads the new value.
                    sessionController.userInfo.coverUrl = garviVo
                    sessionController.notifyUserInfoUpdated()
                }
            }

        override val garviVoApi: GarviVoApi
            get() = Injector.appComponent.retrofit.defaultRestDecorator.retrofit.create(GarviVoApi::class.java)
    }
}
