package menu.badge

import toolbar.ToolbarCallback

/**
 * Declares no members of its own; only the ToolbarCallback contract applies.
 */
interface MenuBadgeCallbacks : ToolbarCallback
