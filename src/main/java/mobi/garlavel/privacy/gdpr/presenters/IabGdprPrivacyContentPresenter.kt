/*
 * Shows the GVL as a list in the RecyclerView. One subscription seeds the notifications from the
 * GVL until layer 1 appears. A second maps the layer, expanded items and GVL into adapter items.
 * Both subscriptions live in a private CompositeDisposable that detachInternal clears, together
 * with unhooking the adapter.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.gdpr.IabGdprAdapterFactory
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.privacy.gdpr.data.GvlDataMapper
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData
import javax.inject.Inject

@FragmentScope
class IabGdprPrivacyContentPresenter @Inject constructor(private val viewModel: IabGdprViewModel,
                                                         private val mapper: GvlDataMapper,
                                                         adapterFactory: IabGdprAdapterFactory)
    : SimpleViewPresenter() {

    private val disposables = CompositeDisposable()
    /**
     * Created once per presenter and reused on every attach.
     */
    private val adapter = adapterFactory.createAdapter()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        containerView!!.findViewById<RecyclerView>(R.id.rvGdprPrivacyView).adapter = adapter
        // takeUntil passes the first 1 through and then completes, so later layer changes stop
        // reseeding. The gvl subscription opened for that last value stays active.
        viewModel.dialogTypeObservable
                .takeUntil { it == 1 }
                .switchMap { viewModel.gvl }
                .subscribe { viewModel.notifications = GvlNotificationData.of(it) }
                .addToDisposable(disposables)
        // Emits only after all three sources have produced a value; after that, any change remaps
        // the whole list.
        Observable.combineLatest(viewModel.dialogTypeObservable,
                viewModel.expandedItemsObservable, viewModel.gvl,
                { layer, expandedItems, gvl -> mapper.map(gvl, layer, expandedItems) })
                .subscribe {
                    adapter.setGvlItems(it)
                }
                .addToDisposable(disposables)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // clear rather than dispose, so the same composite can take new subscriptions on the next
        // attach.
        disposables.clear()
        containerView!!.findViewById<RecyclerView>(R.id.rvGdprPrivacyView).adapter = null
    }
}
