/*
 * Shows a preview of a shared external link and lets the user import it. attach binds the views,
 * sets up the toolbar and the subscribers-only switch, and starts observing two LiveData streams.
 * The parsed external source fills in the title, URL and image. The import state drives a progress
 * dialog and finishes the activity on success or error. A forward-only state field decides which
 * of the content, progress, play and error views are visible. detach must follow attach to remove
 * the forever-observers, cancel the image load and unbind the views.
 */
package mobi.garlavel.studio.export.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.extras.utils.mime.MimeTypeUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.safeDispose

import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import app.fragment.components.Injector
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.studio.export.ImportParserViewController
import mobi.garlavel.studio.export.ImportViewController
import mobi.garlavel.studio.export.importers.ImportStateViewModel
import mobi.garlavel.studio.export.importers.ImporterState
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel
import mobi.garlavel.studio.publish.PublishController
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.glide.SimpleRequestListener

@FragmentScope
class ExternalParserViewController @Inject constructor(
    private val activity: FragmentActivity,
    private val externalSourceViewModel: ExternalSourceViewModel,
    private val importViewController: ImportViewController,
    private val importStateViewModel: ImportStateViewModel,
    private val publishController: PublishController,
    private val toolbarController: ToolbarController
) : ImportParserViewController {

    /**
     * Assigned in attach; setState, showExternalSource and detach all read it, so none of them may
     * run before attach.
     */
    private lateinit var viewHolder: ViewHolder
    private var importDisposable : Disposable? = null
    /**
     * Kept so setState can check the source's mime type when deciding whether to show the play
     * overlay.
     */
    private var externalSource: ExternalSource? = null
    /**
     * setState never moves this backwards, so after the first change it is not reset.
     */
    private var state: ViewState2 = ViewState2.INITIAL

    /**
     * Declaration order is significant because setState compares ordinals. CONTENT_PROGRESS (2)
     * may move to CONTENT (3), but once ERROR (4) is reached a late CONTENT is ignored.
     */
    enum class ViewState2 {
        INITIAL,
        PROGRESS, CONTENT_PROGRESS, CONTENT,
        ERROR
    }

    override val layoutId: Int
        get() = mobi.garlavel.R.layout.view_import_external_parser

    override fun attach(view: View) {

        // A click on the toolbar action view reaches importViewController.processImport through
        // the holder's lambda.
        viewHolder = ViewHolder(view, importViewController::processImport)

        toolbarController.attach(viewHolder.toolbar)
        toolbarController.useActionView(R.id.action_view, viewHolder.shareToGarlaVelActionButtonString)

        val builder = ToolbarDecoration.Builder()
            .state(ToolbarState.BACK)
            .navIconRes(mobi.garlavel.R.drawable.ic_cross)

        toolbarController.setToolbarDecoration(builder.title(viewHolder.shareToGarlaVelTitleString).build())

        // The stored value is applied before the listener is set, so this assignment does not
        // trigger the subscribers-only dialog.
        viewHolder.shareToGarlaVelOnlyForSubscribersSwitch.isChecked = publishController.isForSubscribersOnly
        viewHolder.shareToGarlaVelOnlyForSubscribersSwitch.setOnCheckedChangeListener { _, checked ->
            publishController.isForSubscribersOnly = checked
            publishController.showSubscribersOnlyDialogIfNeeded(activity)
        }

        // The switch and its title are shown or hidden together, based on the same feature flag.
        ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelOnlyForSubscribersSwitch,
            Injector.getAppComponent().garlaVelAppFeaturesHelper.publishForSubsOnly.isEnabled)
        ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelSwitchTitle,
            Injector.getAppComponent().garlaVelAppFeaturesHelper.publishForSubsOnly.isEnabled)

        // observeForever is not tied to a lifecycle, so detach must remove both observers. A
        // stream that already holds a value delivers it immediately, which can move the state past
        // INITIAL before the check below.
        importStateViewModel.importState.observeForever(importStateObserver)
        externalSourceViewModel.getExternalSource().observeForever(externalSourceObserver)

        // PROGRESS is set only when nothing has arrived yet. If a source was already delivered,
        // the state is at least CONTENT_PROGRESS and the spinner-only state is skipped.
        if (state == ViewState2.INITIAL) {
            setState(ViewState2.PROGRESS)
        }
    }

    private fun showError() {
        setState(ViewState2.ERROR)
    }

    private fun showExternalSource(externalSource: ExternalSource) {
        this.externalSource = externalSource
        // With no title, the URL's host is shown after UrlUtils.removeWWWPrefix. The URL must have
        // a host, because host!! throws on null.
        viewHolder.shareToGarlaVelSourceTitle.text = if (externalSource.title.isNullOrEmpty()) {
            val uri = Uri.parse(externalSource.url)
            UrlUtils.removeWWWPrefix(uri.host!!)
        } else {
            externalSource.title
        }

        viewHolder.shareToGarlaVelSourceURL.text = externalSource.url
        // CONTENT_PROGRESS shows the image view and the spinner together while Glide loads the
        // image.
        setState(ViewState2.CONTENT_PROGRESS)

        // A loaded image moves the state to CONTENT, which also reveals the play overlay for video
        // mime types. A load failure moves it to ERROR.
        val builder = Glide.with(viewHolder.shareToGarlaVelContent).load(externalSource.imageUrl)
            .listener(object : SimpleRequestListener<Drawable>() {

                override fun onResourceReady(resource: Drawable) {
                    setState(ViewState2.CONTENT)
                }

                override fun handleLoadFailure(e: GlideException?) {
                    showError()
                }
            })

        builder.into(viewHolder.shareToGarlaVelContent)
    }

    /**
     * On success the activity finishes. On error, any message from the importer state is toasted,
     * the result is set to RESULT_CANCELED and the activity finishes. The progress dialog is shown
     * only while loading and is dismissed for every other status.
     */
    private val importStateObserver = object : Observer<Resource<ImporterState>> {
        override fun onChanged(resource: Resource<ImporterState>) {
            if (Resource.isSuccess(resource)) {
                activity.finish()
            } else if (Resource.isError(resource)) {
                resource?.data?.let { importerState ->
                    importerState.message?.let { message ->
                        NoteController.toasts().showNotification(activity, message)
                    }
                }
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            if (Resource.isLoading(resource))
                showProgressDialog()
            else
                dismissProgressDialog()
        }
    }

    /**
     * Only success and error are handled; other statuses leave the current view state unchanged.
     */
    private val externalSourceObserver = object : Observer<Resource<ExternalSource>> {
        override fun onChanged(resource: Resource<ExternalSource>) {
            if (Resource.isSuccess(resource)) {
                // A successful resource is expected to carry non-null data.
                showExternalSource(resource!!.data!!)
            } else if (Resource.isError(resource)) {
                showError()
            }
        }
    }

    /**
     * Each accepted change recomputes every visibility. For example, PROGRESS shows only the
     * spinner, CONTENT shows the image plus the play view for video, and ERROR shows only the
     * error layout. A request to an earlier state changes nothing.
     */
    private fun setState(state: ViewState2) {
        // the state only moves forward in declaration order
        if (state.ordinal >= this.state.ordinal) {
            this.state = state
            ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelContent, state == ViewState2.CONTENT || state == ViewState2.CONTENT_PROGRESS)
            ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelPlay,
                state == ViewState2.CONTENT &&
                        externalSource?.mimeType?.let { MimeTypeUtils.isVideo(it) } == true)

            ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelProgress, state == ViewState2.PROGRESS || state == ViewState2.CONTENT_PROGRESS)
            ViewUtils.setViewVisibility(viewHolder.shareToGarlaVelErrorLayout, state == ViewState2.ERROR)

            // A new random emoji is picked on every accepted change, not only when entering ERROR.
            viewHolder.shareToGarlaVelEmptyEmoji.text = GarlaVelUtils.getRandomEmoji()
        }
    }

    override fun detach() {

        // Observers are removed first, so no callback can touch the views after they are unbound
        // below.
        importStateViewModel.importState.removeObserver(importStateObserver)
        externalSourceViewModel.getExternalSource().removeObserver(externalSourceObserver)
        importDisposable.safeDispose()

        // Clearing the pending Glide request stops its listener from calling setState after
        // detach.
        Glide.with(viewHolder.shareToGarlaVelContent).clear(viewHolder.shareToGarlaVelContent)
        // Removes the switch listener so it no longer updates publishController.
        viewHolder.shareToGarlaVelOnlyForSubscribersSwitch.setOnCheckedChangeListener(null)

        toolbarController.detach()
        viewHolder.unbind()
    }

    /**
     * The tag lookup keeps repeated loading emissions from stacking several dialogs.
     */
    private fun showProgressDialog() {
        val fragmentManager = activity.supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
        if (fragment == null) {
            fragment = IndeterminateProgressFragment()
            fragment.show(fragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    /**
     * Whatever fragment is registered under the tag is assumed to be a DialogFragment; if none is
     * found, nothing happens.
     */
    private fun dismissProgressDialog() {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
        if (fragment != null) {
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * Views and strings are filled in from the ButterKnife annotations. The action-view click is
     * forwarded to the lambda given by the controller.
     */
    class ViewHolder internal constructor(view: View, private val actionViewClicked: () -> Unit) : BaseControllerViewHolder(view) {

        @BindView(R.id.toolbar)
        lateinit var toolbar: Toolbar

        @BindView(mobi.garlavel.R.id.shareToGarlaVelSourceTitle)
        lateinit var shareToGarlaVelSourceTitle: TextView

        @BindView(mobi.garlavel.R.id.shareToGarlaVelSourceURL)
        lateinit var shareToGarlaVelSourceURL: TextView

        @BindView(mobi.garlavel.R.id.shareToGarlaVelEmptyEmoji)
        lateinit var shareToGarlaVelEmptyEmoji: TextView

        @BindView(mobi.garlavel.R.id.shareToGarlaVelOnlyForSubscribersSwitch)
        lateinit var shareToGarlaVelOnlyForSubscribersSwitch: Switch

        @BindView(mobi.garlavel.R.id.shareToGarlaVelSwitchTitle)
        lateinit var shareToGarlaVelSwitchTitle: View

        @BindView(mobi.garlavel.R.id.shareToGarlaVelErrorLayout)
        lateinit var shareToGarlaVelErrorLayout: View

        @BindView(mobi.garlavel.R.id.shareToGarlaVelProgress)
        lateinit var shareToGarlaVelProgress: View

        @BindView(mobi.garlavel.R.id.shareToGarlaVelContent)
        lateinit var shareToGarlaVelContent: ImageView

        @BindView(mobi.garlavel.R.id.shareToGarlaVelPlay)
        lateinit var shareToGarlaVelPlay: View

        @BindString(mobi.garlavel.R.string.share_to_garlavel_title)
        lateinit var shareToGarlaVelTitleString: String

        @BindString(mobi.garlavel.R.string.share_to_garlavel_action_button)
        lateinit var shareToGarlaVelActionButtonString: String

        @OnClick(R.id.action_view)
        fun onActionViewClicked() {
            actionViewClicked()
        }
    }

    companion object {
        /**
         * The same tag is used to find, show and dismiss the single progress dialog.
         */
        private const val PROGRESS_DIALOG_TAG = "dialog.progress"
    }
}
