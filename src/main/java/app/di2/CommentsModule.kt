/*
 * Binds the comment screen's concrete classes to the interfaces that consumers ask for, and hands
 * back the fragment given at construction. Most methods return their argument unchanged, only
 * changing its declared type. The Giphy presenter is the one case chosen at runtime, decided by a
 * feature check.
 */
package app.di2

import dagger.Lazy
import mobi.garlavel.comments.giphy.GiphyCriterion
import mobi.garlavel.comments.giphy.GiphyPresenter
import mobi.garlavel.comments.giphy.impl.FakeGiphyPresenter
import mobi.garlavel.comments.giphy.impl.RealGiphyPresenter
import mobi.garlavel.comments.CommentsTrackingValueProvider
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.comments.NewCommentsFragment
import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController
import mobi.garlavel.social.share.view.comments.DefaultCommentsSharePopupViewController
import sharing.ContentShareSheet
import sharing.GalleryShareSheet

class CommentsModule(
    private val fragment: NewCommentsFragment,

    ) {

    fun provideSharePopupController(
        defaultCommentsSharePopupViewController: GalleryShareSheet
    ): ContentShareSheet {
        return defaultCommentsSharePopupViewController
    }

    /**
     * Returns the same fragment instance on every call, the one this module was built with.
     */
    fun provideNewCommentsFragment(): NewCommentsFragment {
        return fragment
    }

    fun provideCommentsSharePopupViewController(
        controller: DefaultCommentsSharePopupViewController
    ): CommentsSharePopupViewController {
        return controller
    }

    fun provideTrackingValueProvider(provider: CommentsTrackingValueProvider): TrackingValueProvider {
        return provider
    }

    fun provideGiphyPresenter(
        criterion: GiphyCriterion,
        giphyPresenter: Lazy<RealGiphyPresenter>
    ): GiphyPresenter {
        // Lazy ensures RealGiphyPresenter is only built when GIFs are enabled. When they are not,
        // each call returns a new FakeGiphyPresenter.
        return if (criterion.isGifsInCommentsEnabled) giphyPresenter.get() else FakeGiphyPresenter()
    }
}
