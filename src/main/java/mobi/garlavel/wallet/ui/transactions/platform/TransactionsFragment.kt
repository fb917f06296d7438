/*
 * Hosts the transactions screen. onCreate builds a Dagger component from the constructor
 * dependencies and the Essenty instance and state keepers. It injects the controller, the
 * analytics and the dispatcher provider, then reports a screen view. onViewCreated wraps the view
 * together with the dispatcher provider and passes it, with the view lifecycle, to the controller.
 * The companion returns a FragmentBuilder made from a creator and the fragment class.
 */
package mobi.garlavel.wallet.ui.transactions.platform

import mobi.garlavel.wallet.analytics.WalletAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import com.arkivanov.essenty.statekeeper.stateKeeper
import mobi.garlavel.wallet.ui.transactions.controller.TransactionsController
import mobi.garlavel.wallet.ui.transactions.di.DaggerTransactionsComponent
import mobi.garlavel.wallet.ui.transactions.di.TransactionsDependencies
import mobi.garlavel.wallet.ui.transactions.view.TransactionsViewImpl
import fragmentcomponent.FragmentComponent
import mobi.garlavel.wallet.R

internal class TransactionsFragment(
    private val dependencies: TransactionsDependencies
) : Fragment(R.layout.fragment_transactions) {

    @Inject
    internal lateinit var controller: TransactionsController

    @Inject
    internal lateinit var walletAnalytics: WalletAnalytics

    @Inject
    internal lateinit var coroutinesDispatchersProvider: CoroutinesDispatchersProvider

    private val component: FragmentComponent by lazy {
        FragmentComponent(this, R.style.Theme_Wallet)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so every injected field, including the analytics
        // used just below, is set before the base lifecycle runs.
        DaggerTransactionsComponent.factory()
            .create(
                dependencies,
                instanceKeeper(),
                stateKeeper()
            )
            .inject(this)
        super.onCreate(savedInstanceState)
        // A null bundle means this is the first creation. The screen-view event fires once and
        // does not fire again when the fragment is recreated from saved state, such as after a
        // configuration change.
        if (savedInstanceState == null) {
            walletAnalytics.trackWalletHistoryScreenViewed()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return component.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view wrapper receives the dispatcher provider and is rebuilt for each new view, and
        // its lifecycle ends at onDestroyView.
        controller.onViewCreated(
            view = TransactionsViewImpl(view, coroutinesDispatchersProvider),
            lifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object FACTORY {
        fun fragmentBuilder(dependencies: TransactionsDependencies): FragmentBuilder<TransactionsFragment> {
            return TransactionsFragmentProvider(
                TransactionsFragmentCreator(dependencies),
                TransactionsFragment::class
            )
        }
    }
}
