/*
 * Hosts the rewarded-ad loader screen. onCreate builds a Dagger component from the fragment, its
 * dependencies and Essenty instance and state keepers, then injects the controller. onViewCreated
 * hands that controller a view bound to the host activity together with the view lifecycle. The
 * companion supplies a FragmentBuilder, so callers create the fragment with its dependencies
 * instead of through a no-argument constructor.
 */
package mobi.garlavel.rewarded.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.fragment.BaseFragment
import com.americasbestpics.R
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import mobi.garlavel.core.navigation.FragmentBuilder
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import mobi.garlavel.rewarded.ui.controller.AdmobRewardedController
import mobi.garlavel.rewarded.di.AdmobRewardedDependencies
import mobi.garlavel.rewarded.di.DaggerAdmobRewardedComponent
import mobi.garlavel.rewarded.ui.view.AdmobRewardedViewImpl
import com.arkivanov.essenty.statekeeper.stateKeeper
import ui.view2.inflate
import javax.inject.Inject

class AdmobRewardedLoaderFragment(
    private val dependencies: AdmobRewardedDependencies
) : BaseFragment() {

    @Inject
    lateinit var controller: AdmobRewardedController

    fun isOverlay(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerAdmobRewardedComponent
            .factory()
            .create(
                this,
                dependencies,
                instanceKeeper(),
                stateKeeper()
            ).inject(this)
        // Injection runs first, so the controller is already assigned when the base class's
        // onCreate executes.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container this returns null, and the framework then skips onViewCreated, so
        // the controller never binds.
        return container?.inflate(R.layout.admob_rewarded_ad_loader)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle ties the controller's bindings to this view, not to the fragment. The
        // cast throws if the host is not an AppCompatActivity.
        controller.onViewCreated(
            AdmobRewardedViewImpl(requireActivity() as AppCompatActivity),
            viewLifecycleOwner.lifecycle.asEssentyLifecycle()
        )
    }

    companion object {

        fun createBuilder(
            dependencies: AdmobRewardedDependencies
        ): FragmentBuilder<AdmobRewardedLoaderFragment> {
            val provider: () -> AdmobRewardedLoaderFragment = {
                AdmobRewardedLoaderFragment(
                    dependencies = dependencies
                )
            }
            return FragmentBuilder { provider() }
        }
    }
}
