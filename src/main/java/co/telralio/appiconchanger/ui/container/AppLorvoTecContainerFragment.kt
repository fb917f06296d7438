/*
 * Hosts the icon-changer flow as a navigation container that refuses back navigation.
 * createProvider returns a FragmentBuilder that creates the fragment with its dependencies. In
 * onCreate, a component built from those dependencies and this fragment injects the fragment
 * factory, navigator holder, router and presenter. On a fresh start, the presenter is then asked
 * to select the default icon.
 */
package co.telralio.appiconchanger.ui.container

import android.os.Bundle
import app.ixtelor.AppLorvoTecComponent2
import app.ixtelor.AppLorvoTecDependencies
import chatfeed.ChatFeedContract
import app.lorvotec.AppIconChangePresenter
import app.api.di.BuilderFragmentFactory
import app.api.di.FragmentBuilder
import javax.inject.Inject
import mobi.garlavel.navigation.NavigationFragment
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

class AppLorvoTecContainerFragment(
    private val dependencies: AppLorvoTecDependencies
) : NavigationFragment(), ChatFeedContract {

    companion object {

        fun createProvider(dependencies: AppLorvoTecDependencies) = object :
            FragmentBuilder<AppLorvoTecContainerFragment>(AppLorvoTecContainerFragment::class) {
            override fun create() = createFragment(dependencies)
        }

        private fun createFragment(dependencies: AppLorvoTecDependencies) =
            AppLorvoTecContainerFragment(dependencies)

    }

    @Inject
    override lateinit var fragmentFactory: BuilderFragmentFactory

    @Inject
    override lateinit var navigatorHolder: NavigatorHolder

    @Inject
    override lateinit var router: Router

    @Inject
    lateinit var coordinator: AppIconChangePresenter

    override fun isBackNavigationAllowed() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first means every lateinit field is set before super.onCreate runs. Reading
        // any of them earlier would throw UninitializedPropertyAccessException.
        AppLorvoTecComponent2.factory().create(dependencies, this).inject(this)
        super.onCreate(savedInstanceState)
        // Only on first creation, not when restoring from saved state
        if (savedInstanceState == null)
            coordinator.selectDefaultIcon()
    }
}
