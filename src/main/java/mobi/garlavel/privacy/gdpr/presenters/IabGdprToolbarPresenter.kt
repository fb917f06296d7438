/*
 * Switches a GDPR dialog's toolbar between two looks as the view model reports the dialog type,
 * and sends the dialog back to its first layer when the navigation button is tapped. Type 0 gets
 * the first-layer title and no navigation icon; any other value, null included, gets the
 * second-layer title and a tinted back arrow. A tap switches to the view model's gvl stream,
 * stores notification data built from each emitted Gvl, then moves the dialog to layer 0. The
 * holder and every subscription live from attach until detach.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.files.DrawableUtils
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import mobi.garlavel.rest.gdpr.Gvl

@FragmentScope
class IabGdprToolbarPresenter @Inject constructor(
    private val viewModel: IabGdprViewModel
) : Presenter {

    private var toolbarViewHolder: ToolbarViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        // The holder is set before subscribing because both callbacks reach it through
        // requireViewHolder, which throws while it is null.
        this.toolbarViewHolder = ToolbarViewHolder(view)
        viewModel
            .dialogTypeObservable
            .subscribe(::onDialogTypeChanged)
            .addToDisposable(disposables)

        // switchMap drops an unfinished gvl load when another tap arrives, so only the latest
        // tap's result reaches onGvlLoaded.
        requireViewHolder().toolbar.navigationClicks()
            .switchMap(::loadGvl)
            .subscribe(::onGvlLoaded)
            .addToDisposable(disposables)
    }

    override fun detach() {
        // clear, unlike dispose, leaves the container usable, so a later attach can add fresh
        // subscriptions to it.
        disposables.clear()
        toolbarViewHolder?.unbind()
        toolbarViewHolder = null
    }

    private fun onDialogTypeChanged(dialogType: Int?) {
        // 0 is the first dialog layer
        when (dialogType) {
            0 -> {
                requireViewHolder().showFirstLayerToolbar()
            }
            else -> {
                requireViewHolder().showSecondLayerToolbar()
            }
        }
    }

    /**
     * The Unit from each tap is ignored; every tap maps to the same viewModel.gvl source.
     */
    private fun loadGvl(unit: Unit) = viewModel.gvl

    private fun onGvlLoaded(gvl: Gvl) {
        // Notifications are stored before moveTo, so they are already set when layer 0 is shown.
        viewModel.notifications = GvlNotificationData.of(gvl)
        // back to the first dialog layer
        viewModel.moveTo(0)
    }

    /**
     * Throws IllegalArgumentException before attach or after detach.
     */
    private fun requireViewHolder(): ToolbarViewHolder = requireNotNull(toolbarViewHolder)

    private class ToolbarViewHolder(containerView: View) : NewBaseControllerViewHolder(containerView) {

        private val firstLayerTitle: String by lazy {
            context.getString(R.string.privacy_gdpr_toolbar_first_layer_title_text)
        }

        private val secondLayerTitle: String by lazy {
            context.getString(R.string.privacy_gdpr_toolbar_second_layer_title_text)
        }

        private val navigationIcon: Drawable by lazy {
            DrawableUtils.getTintedDrawableFromResources(
                    context,
                    R.drawable.arrow_back,
                    R.color.white_60
            )
        }

        // Resolved by id on every access rather than cached; a null container or a view that is
        // not a Toolbar makes the cast throw.
        val toolbar: Toolbar
            get() = containerView?.findViewById<View>(R.id.toolbarGdpr) as Toolbar

        fun showFirstLayerToolbar() {
            toolbar.title = firstLayerTitle
            toolbar.navigationIcon = null
        }

        fun showSecondLayerToolbar() {
            toolbar.title = secondLayerTitle
            toolbar.navigationIcon = navigationIcon
            toolbar.navigationIcon
        }

        override fun unbind() {
            // The tinted icon is removed from the toolbar before the base unbind runs.
            toolbar.navigationIcon = null
            super.unbind()
        }
    }
}
