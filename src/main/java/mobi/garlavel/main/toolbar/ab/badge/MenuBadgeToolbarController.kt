package mobi.garlavel.main.toolbar.ab.badge

import toolbar.ToolbarCallback

interface MenuBadgeToolbarController : ToolbarCallback
