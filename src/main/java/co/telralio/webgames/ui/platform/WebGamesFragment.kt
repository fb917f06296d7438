/*
 * Shows the web games screen. onCreate builds a DI component from the constructor dependencies,
 * the fragment's scope and modules, and the screen's opening source, then injects the controller
 * and a web view guard proxy. onViewCreated wraps the layout in a WebGamesView and binds the
 * controller to it for the view's lifecycle. The view gets a back callback and the guard proxy, so
 * the injected fields must be set before this point.
 */
package co.telralio.webgames.ui.platform

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import mobi.garlavel.core.navigation.FragmentBuilder
import javax.inject.Inject
import lifecycles.lifecycleOf
import modules.requireModulesOf
import scopes.requireScopeOf
import webgamescontroller.WebGamesController
import webgamesdi.WebGamesComponent
import webgamesdi.WebGamesDependencies
import webgamesresources.WebGamesLayout
import webgamesview.WebGamesView
import webviewguard.WebViewGuardProxy

class WebGamesFragment(
    private val dependencies: WebGamesDependencies
) : Fragment(WebGamesLayout.fragmentWebGames) {

    @Inject lateinit var controller: WebGamesController
    @Inject lateinit var mWebGamesWebViewGuardProxy: WebViewGuardProxy

    override fun onCreate(savedInstanceState: Bundle?) {
        WebGamesComponent.builder()
            .build(
                dependencies,
                scope = requireScopeOf(fragment = this),
                modules = requireModulesOf(fragment = this),
                openFrom = requireArguments().getString("opened_from") ?: "menu"
            ).inject(fragment = this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Back from the web view goes to the activity's default back handling instead of being handled
     * inside this fragment.
     */
    private fun handleBackPressed() {
        requireActivity().onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bind(
            view = WebGamesView(
                view,
                onBack = ::handleBackPressed,
                webViewGuardProxy = mWebGamesWebViewGuardProxy
            ),
            lifecycle = viewLifecycleOwner.lifecycleOf()
        )
    }

    companion object {
        fun createFactory(dependencies: WebGamesDependencies) =
            FragmentBuilder<WebGamesFragment> {
                WebGamesFragment(dependencies)
            }
    }
}
