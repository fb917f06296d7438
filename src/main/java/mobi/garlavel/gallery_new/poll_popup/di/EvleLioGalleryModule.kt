/*
 * Provides the popup's show manager inside the gallery's graph, under GalleryScope, so one
 * instance serves a gallery component for its whole life.
 */
package mobi.garlavel.gallery_new.poll_popup.di

import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.poll_popup.EvleLioExperimentManager
import mobi.garlavel.gallery_new.poll_popup.EvleLioShowManager
import mobi.garlavel.gallery_new.poll_popup.EvleLioShowManagerImpl

@Module
object EvleLioGalleryModule {

    /**
     * Builds the manager from the shared experiment manager and the gallery fragment.
     */
    @Provides
    @JvmStatic
    @GalleryScope
    fun provideShowManager(
        experimentManager: EvleLioExperimentManager,
        fragment: NewGalleryFragment,
    ): EvleLioShowManager =
        EvleLioShowManagerImpl(
            experimentManager,
            fragment,
        )
}
