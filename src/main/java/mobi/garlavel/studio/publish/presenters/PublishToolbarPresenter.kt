/*
 * Sets up the publish screen's toolbar and starts the content-categories screen when its next
 * action is tapped. attach builds the view holder, wires its click to onNextClicked and configures
 * the toolbar's action view. detach releases the holder, so attach must run first.
 */
package mobi.garlavel.studio.publish.presenters

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.studio.StudioNavigator
import mobi.garlavel.studio.publish.PublishActivity
import mobi.garlavel.studio.publish.holders.PublishToolbarViewHolder
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel
import mobi.garlavel.util.ToolbarUtils

/**
 * Presenter for publish toolbar
 */
@ActivityScope
class PublishToolbarPresenter @Inject constructor(
        private val activity: GarlaVelActivity,
        private val viewModel: PublishActivityViewModel) : ToolbarPresenter() {

    /**
     * The holder is stored in the base class before ToolbarUtils reads its toolbar, action view
     * and label, so the toolbar is never built from an unset holder.
     */
    override fun attach(view: View, args: Bundle) {
        PublishToolbarViewHolder(view).also {
            viewHolder = it
            it.onClickAction = ::onNextClicked
        }

        args.getString(CONTENT_TYPE_KEY)
        ToolbarUtils.setToolbarWithActionView(activity, activity, viewHolder.toolbar,
                viewHolder.actionView, viewHolder.nextString)
    }

    /**
     * Passes the categories already held by the view model, and the result returns to the activity
     * under REQUEST_CONTENT_CATEGORIES.
     */
    private fun onNextClicked() {
        activity.startActivityForResult(StudioNavigator.navigateToMemeCategories(activity, viewModel.contentCategoriesIds), PublishActivity.REQUEST_CONTENT_CATEGORIES)
    }

    /**
     * Calling this before attach throws, because viewHolder is lateinit.
     */
    override fun detach() {
        viewHolder.unbind()
    }
}
