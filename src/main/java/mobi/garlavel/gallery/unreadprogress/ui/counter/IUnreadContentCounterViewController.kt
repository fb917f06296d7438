package mobi.garlavel.gallery.unreadprogress.ui.counter

import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface IUnreadContentCounterViewController : ToolbarExtensionController
