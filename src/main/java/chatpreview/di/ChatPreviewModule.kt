/*
 * Dagger module whose one provider builds a MediaPreviewPresenter around the given
 * MainCoordinator; it has no scope, so each request yields a new presenter.
 */
package chatpreview.di

import app.chat.media.MediaPreviewPresenter
import dagger.Module
import dagger.Provides
import navigation.commands.MainCoordinator

@Module
class ChatPreviewModule {

    @Provides
    fun provideMediaPreviewPresenter(rootNavigationController: MainCoordinator): MediaPreviewPresenter =
        MediaPreviewPresenter(rootNavigationController)
}
