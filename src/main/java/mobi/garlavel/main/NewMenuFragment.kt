/*
 * Base for toolbar fragments shown inside the menu. It builds the toolbar with the menu state, the
 * badge extension and a layout chosen by the section-names criterion, then hands the toolbar to
 * the menu presenter of its host MenuActivity. The presenter is taken in onCreate and stays null
 * under any other host, and then the toolbar hand-off and detach are skipped. A popup queue is
 * attached when the view is created and detached when it is destroyed. The options menu gets a
 * fixed alpha every time it is prepared.
 */
package mobi.garlavel.main

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.Keep
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion
import mainmenu.MainMenuPresenter2
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.popup.PopupQueuePresenter

abstract class NewMenuFragment : NewToolbarFragment() {

    @Inject
    lateinit var navigationControllerProxy: NavigationControllerProxy

    @Inject
    lateinit var featuredCollectiveTabsInMenuCriterion: FeaturedCollectiveTabsInMenuCriterion

    @Inject
    lateinit var newSectionNamesCriterion: NewSectionNamesCriterion

    @Inject
    lateinit var menuBadgeToolbarController: MenuBadgeToolbarController

    @Inject
    lateinit var popupQueuePresenter: PopupQueuePresenter

    /**
     * Null unless the host is MenuActivity; each use checks for null first.
     */
    private var menuController: MainMenuPresenter2? = null

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
        .state(ToolbarState.MENU)
        .addToolbarExtension(menuBadgeToolbarController)
        .customLayoutRes(getToolbarLayoutId())

    /**
     * The plain layout is used when the section-names criterion is off.
     */
    open fun getToolbarLayoutId(): Int {
        return when {
            newSectionNamesCriterion.isNewSectionNamesEnabled() -> R.layout.new_section_toolbar_layout_without_sections
            else -> R.layout.menu_toolbar_layout
        }
    }

    override fun onToolbarReady() {
        super.onToolbarReady()
        val menuController = menuController
        // The hand-off needs both a presenter and a built toolbar; if either is missing, nothing
        // happens.
        if (menuController != null && toolbarController.toolbar != null) {
            menuController.setToolbarController(toolbarController)
        }
    }

    /**
     * Always MAX_MENU_ALPHA, 0x99, which is 153 of 255, about 60% opaque.
     */
    protected fun getMenuAlpha(): Int = MAX_MENU_ALPHA

    /**
     * Empty by default; subclasses decide how the alpha is applied to the menu.
     */
    protected open fun applyMenuAlpha(menu: Menu, alpha: Int) {}

    /* ===========================================
     |
     |   Fragment lifecycle - creation
     |
     ============================================ */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The type check guards the cast, so a fragment under another host simply has no
        // presenter.
        if (activity is MenuActivity) {
            menuController = (activity as MenuActivity).menuController
        }
    }

    override fun onDestroyView() {
        popupQueuePresenter.detach()
        // Runs before super.onDestroyView, so the presenter drops the toolbar while the view still
        // exists.
        menuController?.detachToolbar(toolbarController)
        super.onDestroyView()
    }

    @Keep
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Reapplied each time the menu is prepared, for example after invalidateOptionsMenu.
        applyMenuAlpha(menu, getMenuAlpha())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.EMPTY means the popup presenter never receives this fragment's saved state, even
        // when savedInstanceState is not null.
        popupQueuePresenter.attach(view, Bundle.EMPTY)
    }

    companion object {
        const val MAX_MENU_ALPHA = 0x99 // менюшначя кнопка - полупрозарчная
    }
}
