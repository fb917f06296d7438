/*
 * Hosts the giveaway promo-code screen. onCreate builds a Dagger component from the constructor's
 * dependencies and this fragment, then injects the controller. onGetLayoutInflater supplies an
 * inflater from a lazily made FragmentComponent themed with Wallet_Theme. onViewCreated wraps the
 * inflated view in GiveawayPromocodeViewImpl and hands it, with the view's Essenty lifecycle, to
 * the controller, so injection in onCreate must come before onViewCreated reads the controller.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.wallet.ui.giveaway.promocodepage.controller.GiveawayPromocodeController
import mobi.garlavel.wallet.ui.giveaway.promocodepage.di.DaggerGiveawayPromocodeComponent
import mobi.garlavel.wallet.ui.giveaway.promocodepage.di.GiveawayPromocodeDependencies
import mobi.garlavel.wallet.ui.giveaway.promocodepage.view.GiveawayPromocodeViewImpl
import mobi.garlavel.wallet.R
import fragmentcomponent.FragmentComponent

class GiveawayPromocodeFragment(private val dependencies: GiveawayPromocodeDependencies):Fragment(R.layout.fragment_giveaway_promocode) {

    @Inject
    lateinit var controller: GiveawayPromocodeController

    /**
     * Created on first access, which is the first onGetLayoutInflater call, and reused after that.
     */
    private val inflaterHolder by lazy { FragmentComponent(this, R.style.Wallet_Theme) }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerGiveawayPromocodeComponent.factory().create(dependencies, this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return inflaterHolder.createInflater(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle is used instead of the fragment's, so if the view is recreated, the
        // controller gets a new view wrapper bound to the new view's lifecycle.
        controller.onViewCreated(GiveawayPromocodeViewImpl(view), viewLifecycleOwner.essentyLifecycle())
    }

    companion object {

        fun fragmentBuilder(dependencies: GiveawayPromocodeDependencies) = object : FragmentBuilder<GiveawayPromocodeFragment>(
            GiveawayPromocodeFragment::class
        ) {
            // Each build() call makes a new fragment that receives the same captured dependencies.
            override fun build() = GiveawayPromocodeFragment(dependencies)
        }
    }

}
