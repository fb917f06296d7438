package mobi.garlavel.main.toolbar

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import toolbar.ToolbarController
import ui.viewstate.FragmentViewStatesHolderImpl

/**
 * Base for fragments with a Toolbar. Injection must finish before onCreate, because restoreState
 * reads the injected holder there.
 */
abstract class NewToolbarFragment : BaseFragment() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var fragmentViewStatesHolder: FragmentViewStatesHolderImpl

    /**
     * Override this method, when you need change default Toolbar params.
     */
    open fun createToolbarBuilder(): ToolbarConfig.Builder = ToolbarConfig.Builder()

    /**
     * @return the fragment's Toolbar, or null if it has none
     */
    abstract fun getToolbar(): Toolbar?

    /**
     * @return you can return true, to show toolbar's title
     */
    protected open fun shouldShowTitle(): Boolean = true

    /**
     * Called once the Toolbar is initialized; applies the Toolbar config by default.
     */
    protected open fun onToolbarReady() {
        applyToolbarConfig()
    }

    private fun applyToolbarConfig() {
        toolbarController.applyConfig(createToolbarBuilder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation; the holder receives it as is.
        fragmentViewStatesHolder.restoreState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = getToolbar()
        if (toolbar != null) {
            // initToolbar runs before onToolbarReady, so the config is applied to an initialized
            // Toolbar. A fragment returning null gets neither call.
            toolbarController.initToolbar(toolbar, shouldShowTitle())
            onToolbarReady()
        }
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the fragment's views still exist.
        toolbarController.release()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentViewStatesHolder.saveState(outState)
    }
}
