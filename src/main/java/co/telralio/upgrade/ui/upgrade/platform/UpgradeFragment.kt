/*
 * Shows the upgrade screen. onCreate builds a DI component from the constructor dependencies and
 * the fragment's scope, and injects the controller before super.onCreate runs. onViewCreated wraps
 * the inflated layout in an UpgradeView and binds the controller to it.
 */
package co.telralio.upgrade.ui.upgrade.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import lifecycles.lifecycleOf
import scopes.requireScopeOf
import upgradecontroller.UpgradeController
import upgradedi.UpgradeFragmentComponent
import upgradedi.UpgradeFragmentDependencies
import upgraderesources.UpgradeLayout
import upgradeview.UpgradeView

class UpgradeFragment(
    private val dependencies: UpgradeFragmentDependencies
) : Fragment(UpgradeLayout.fragmentUpgrade) {
    @Inject lateinit var controller: UpgradeController

    override fun onCreate(savedInstanceState: Bundle?) {
        UpgradeFragmentComponent.builder()
            .build(dependencies, scope = requireScopeOf(fragment = this))
            .inject(fragment = this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding uses viewLifecycleOwner rather than the fragment's own lifecycle, because
        // the view can be destroyed and recreated while the fragment instance lives on.
        controller.bind(view = UpgradeView(view), viewLifecycleOwner.lifecycleOf())
    }

    companion object {
        fun createFactory(dependencies: UpgradeFragmentDependencies) =
            FragmentBuilder<UpgradeFragment> {
                UpgradeFragment(dependencies)
            }
    }
}
