/*
 * Dagger module that hands out the injected ContentIdsSendingManager wherever
 * IContentIdsSendingManager is requested; the binding has no scope annotation of its own.
 */
package mobi.garlavel.di.ab

import dagger.Module
import dagger.Provides
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager

@Module
class UnreadActivityModule {

    @Provides
    fun provideContentIdsSender(contentIdsSendingManager: ContentIdsSendingManager): IContentIdsSendingManager =
        contentIdsSendingManager
}
