/*
 * Makes Dagger supply CustomizeControllerImpl wherever MviController<CustomizeView> is requested,
 * keeping one instance per CustomizeComponent because of PerScreen.
 */
package mobi.garlavel.gdpr.ui.customize.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.ui.customize.controller.CustomizeControllerImpl
import mobi.garlavel.gdpr.ui.customize.view.CustomizeView
import mobi.garlavel.mvi.MviController

@Module
internal abstract class CustomizeModule {

    @PerScreen
    @Binds
    abstract fun bindMviController(impl: CustomizeControllerImpl): MviController<CustomizeView>
}
