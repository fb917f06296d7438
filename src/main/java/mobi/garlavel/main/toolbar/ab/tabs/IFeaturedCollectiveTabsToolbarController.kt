package mobi.garlavel.main.toolbar.ab.tabs

import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface IFeaturedCollectiveTabsToolbarController : ToolbarExtensionController
