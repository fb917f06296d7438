package mobi.garlavel.gallery.unreadprogress.ui.tutorial

import android.os.Bundle
import android.view.ViewGroup

interface IUnreadsTutorialController {

    fun attach(container: ViewGroup)

    fun detach()

    fun onGalleryPagePassed()

    fun saveState(outState: Bundle)

    fun restoreState(savedState: Bundle?)
}
