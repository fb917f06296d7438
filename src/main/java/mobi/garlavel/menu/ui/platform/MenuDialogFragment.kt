/*
 * Shows the menu as a dialog whose dependencies are injected in onCreate from a component built
 * with the selected menu item. A shared ContentResultListener controller receives the menu actions
 * in onCreate and the view with its lifecycle in onViewCreated. It drops the actions again in
 * onDestroy. Closing from the view or through the injected close callback runs the same action and
 * dismisses the dialog.
 */
package mobi.garlavel.menu.ui.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.api.di.FragmentBuilder
import app.feed.menu.ZenmeLinListener
import app.menu.dialog.ActionType
import menu.MenuDependencies
import zenmelin.ZenmeLinView
import content.listener.ContentResultListener
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.menu.MenuItem
import resources.Themes
import resources.ViewTypes
import viewmodel.keeper.instanceKeeper

class MenuDialogFragment(
    private val dependencies: MenuDependencies
) : DialogFragment() {

    /**
     * Lazy because the provider is injected only in onCreate, and it needs the hosting activity.
     */
    private val actions: ZenmeLinListener by lazy {
        menuActionsProxyProvider(requireActivity() as AppCompatActivity)
    }

    @Inject
    lateinit var menuActionsProxyProvider: (AppCompatActivity) -> ZenmeLinListener

    @Inject
    lateinit var controller: ContentResultListener

    /**
     * Passed to the component as the close callback and also used by the view, so both paths
     * behave the same.
     */
    private fun closeMenu() {
        actions.onLoadMore()
        // The state-loss variant does not throw if the activity has already saved its state.
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int = Themes.menuDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the controller line below, which first touches the lazy
        // actions and so needs the injected provider.
        ActionType.factory().create(
            dependencies,
            instanceKeeper(),
            this::closeMenu,
            arguments?.getParcelable<MenuItem>("selected_menu_item")
        ).inject(this)
        controller.setZenmeLinListener(actions)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ViewTypes.menuDialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps the controller from holding actions bound to a destroyed
        // fragment.
        controller.setZenmeLinListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle, not the fragment's, bounds the controller's view work.
        controller.onViewCreated(
            ZenmeLinView(view) { closeMenu() },
            viewLifecycleOwner.essentyLifecycle()
        )
    }

    companion object {

        private fun createFragment(dependencies: MenuDependencies): MenuDialogFragment {
            return MenuDialogFragment(dependencies)
        }

        /**
         * The constructor needs dependencies, so callers get a FragmentBuilder that creates the
         * fragment with them.
         */
        fun provideFactory(dependencies: MenuDependencies): FragmentBuilder<MenuDialogFragment> =
            object : FragmentBuilder<MenuDialogFragment>(MenuDialogFragment::class) {
                override fun create(): MenuDialogFragment =
                    createFragment(dependencies = dependencies)
            }
    }
}
