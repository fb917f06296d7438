/*
 * Chooses, at injection time, which comments footer controller, footer wrapper and subscriptions
 * gallery presenter the gallery receives. The choice rests on the comments footer criterion, the
 * content footer criterion and the design-3 experiment flag. Each provider receives its candidates
 * as dagger Lazy values and calls get() only on the one it picks, so the others are not built. No
 * provider here carries a scope, so every injection re-evaluates the criteria.
 */
package mobi.garlavel.di.ab.comments

import android.os.Bundle
import android.view.View
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.R
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.footer.FakeFooterViewControllerWrapper
import mobi.garlavel.gallery.footer.FooterViewControllerWrapper
import mobi.garlavel.gallery.footer.IFooterViewController
import mobi.garlavel.gallery.footer.IFooterViewControllerWrapper
import mobi.garlavel.gallery.footer.comment.CommentsCountData
import mobi.garlavel.gallery.footer.comment.ContentFooterBehaviourCriterion
import mobi.garlavel.gallery.footer.comment.button.CommentsFooterCriterion
import mobi.garlavel.gallery.footer.comment.button.CommentsFooterViewController
import mobi.garlavel.gallery.footer.comment.button.presenter.FakeSubscriptionsGalleryPresenter
import mobi.garlavel.gallery.footer.comment.button.presenter.SubscriptionsGalleryPresenter
import mobi.garlavel.gallery.footer.comment.button.presenter.SubscriptionsGalleryPresenterImpl
import mobi.garlavel.gallery.footer.comment.button.v2.CommentsFooter2Binder
import mobi.garlavel.gallery.footer.comment.button.v2.CommentsFooter2ViewHolder
import mobi.garlavel.gallery.footer.comment.button.v3.CommentsFooter3Binder
import mobi.garlavel.gallery.footer.comment.button.v3.CommentsFooter3ViewHolder
import mobi.garlavel.gallery.fullscreen.IFullscreenController

@Module
class CommentsFooterGalleryModule {
    /**
     * Both binders are cast to one ViewBinder<BaseControllerViewHolder, Int> type so a single
     * CommentsFooterViewController class can drive either design. The cast is unchecked because
     * generic types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideFooterViewController(
        commentsFooterCriterion: CommentsFooterCriterion,
        commentsFooter2Binder: Lazy<CommentsFooter2Binder>,
        commentsFooter3Binder: Lazy<CommentsFooter3Binder>,
        abExperimentsHelper: ABExperimentsHelper,
        galleryFragment: GalleryFragment,
        commentsCountData: CommentsCountData,
        fullscreenController: IFullscreenController
    ): IFooterViewController =
        when {
            // No-op controller when the comments footer is disabled
            !commentsFooterCriterion.showCommentsFooter() -> object : IFooterViewController {
                // attach, detach and setVisibility do nothing, so callers can treat this like a
                // real controller while no footer view is inflated.
                override fun attach(view: View, args: Bundle) {}

                override fun detach() {}

                // Returns -1 because this controller never binds a view.
                override val viewId: Int
                    get() = -1

                override fun setVisibility(visible: Boolean) {}
            }
            // The disabled check comes first, so the design-3 flag has no effect while the footer
            // is off. When the footer is enabled and the flag is set, the v3 binder, view holder
            // and layout are used together.
            abExperimentsHelper.commentsButtonDesign3 -> CommentsFooterViewController(
                commentsFooter3Binder.get() as ViewBinder<BaseControllerViewHolder, Int>,
                { view, open -> CommentsFooter3ViewHolder(view, open) },
                R.layout.content_comments_footer_v3,
                galleryFragment,
                commentsCountData,
                commentsFooterCriterion,
                fullscreenController
            )
            else -> CommentsFooterViewController(
                commentsFooter2Binder.get() as ViewBinder<BaseControllerViewHolder, Int>,
                { view, open -> CommentsFooter2ViewHolder(view, open) },
                R.layout.content_comments_footer_v2,
                galleryFragment,
                commentsCountData,
                commentsFooterCriterion,
                fullscreenController
            )
        }

    @Provides
    fun provideFooterViewControllerWrapper(
        contentFooterBehaviourCriterion: ContentFooterBehaviourCriterion,
        footerViewControllerWrapper: Lazy<FooterViewControllerWrapper>,
        fakeFooterViewControllerWrapper: Lazy<FakeFooterViewControllerWrapper>
    ): IFooterViewControllerWrapper =
        if (contentFooterBehaviourCriterion.shouldShowBottomFooter()) {
            footerViewControllerWrapper.get()
        } else {
            fakeFooterViewControllerWrapper.get()
        }

    @Provides
    fun provideSubscriptionsGalleryPresenter(
        abExperimentsHelper: ABExperimentsHelper,
        real: Lazy<SubscriptionsGalleryPresenterImpl>,
        fake: Lazy<FakeSubscriptionsGalleryPresenter>
    ): SubscriptionsGalleryPresenter {
        // The real presenter is picked only under the design-3 flag, the same flag that selects
        // the v3 footer above. Every other case gets the fake presenter.
        return if (abExperimentsHelper.commentsButtonDesign3) {
            real.get()
        } else {
            fake.get()
        }
    }
}
