/*
 * Supplies the screen's controller: InfoControllerImpl is bound as MviController<InfoView> and
 * kept as one instance per component.
 */
package mobi.garlavel.gdpr.ui.info.di

import dagger.Binds
import dagger.Module
import mobi.garlavel.dagger2.PerScreen
import mobi.garlavel.gdpr.ui.info.controller.InfoControllerImpl
import mobi.garlavel.gdpr.ui.info.view.InfoView
import mobi.garlavel.mvi.MviController

@Module
internal abstract class InfoModule {
    @PerScreen
    @Binds
    abstract fun bindMviController(impl: InfoControllerImpl): MviController<InfoView>
}
