package mobi.garlavel.main.toolbar

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl
import mobi.garlavel.main.WindowInsetsManager

/**
 * Base for fragments with a Toolbar. Injection must finish before onCreate, because restoreState
 * reads the injected holder there.
 */
abstract class NewToolbarFragment : BaseFragment() {

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var fragmentViewStatesHolder: FragmentViewStatesHolderImpl

    @Inject
    lateinit var windowInsetsManager: WindowInsetsManager

    /**
     * Override this method, when you need change default Toolbar params.
     */
    open fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = ToolbarDecoration.Builder()

    /**
     * @return the fragment's Toolbar, or null if it has none
     */
    abstract fun getFragmentToolbar(): Toolbar?

    open fun isToolbarEnabled(): Boolean = true

    open fun onBackPressed(): Boolean = false

    override fun canHandleBackPress(): Boolean = onBackPressed()

    /**
     * Called once the Toolbar is attached; applies the Toolbar decoration by default.
     */
    protected open fun onToolbarReady() {
        applyToolbarDecoration()
    }

    private fun applyToolbarDecoration() {
        toolbarController.setToolbarDecoration(getDefaultToolbarDecoration().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on first creation; the holder receives it as is.
        fragmentViewStatesHolder.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = getFragmentToolbar()
        if (toolbar != null) {
            // attach runs before onToolbarReady, so the decoration is applied to an attached
            // Toolbar. A fragment returning null gets neither call.
            toolbarController.attach(toolbar, isToolbarEnabled())
            onToolbarReady()
        }
    }

    override fun onDestroyView() {
        // Released before super.onDestroyView, while the fragment's views still exist.
        toolbarController.detach()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentViewStatesHolder.onSaveInstanceState(outState)
    }
}
