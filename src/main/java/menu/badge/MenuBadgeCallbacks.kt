package menu.badge

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController

/**
 * Declares no members of its own; only the MenuBadgeToolbarController contract applies.
 */
interface MenuBadgeCallbacks : MenuBadgeToolbarController
