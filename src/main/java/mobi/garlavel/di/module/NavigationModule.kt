/*
 * Dagger module that shares one Cicerone's navigator holder and router with activity components.
 */
package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.menu.navigation.GarlaVelRouter
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder

@Module
object NavigationModule {
    /**
     * Kotlin lazy creates the Cicerone once per process, on first access. Every activity component
     * therefore gets the same holder and router, even though each component caches its own
     * reference.
     */
    private val ciceroneHolder = lazy(CiceroneFactory)

    private val cicerone: Cicerone<GarlaVelRouter>
        get() = ciceroneHolder.value

    @Provides
    @JvmStatic
    @ActivityScope
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.navigatorHolder
    }

    @Provides
    @JvmStatic
    @ActivityScope
    fun provideRouter(): GarlaVelRouter {
        return cicerone.router
    }
}
