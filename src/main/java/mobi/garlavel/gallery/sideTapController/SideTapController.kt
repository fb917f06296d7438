package mobi.garlavel.gallery.sideTapController

import android.view.View
import androidx.fragment.app.Fragment

/**
 * attach and detach bracket one gallery fragment's lifetime. Interceptors are registered between
 * them.
 */
interface SideTapController {
    fun addClickInterceptor(view: View)
    fun addClickInterceptors(clickInterceptors: MutableList<ClickInterceptor>)
    fun attach(galleryFragment: Fragment)
    fun detach()
    fun removeClickInterceptor(view: View)
    fun removeClickInterceptorsByTag(tag: String)
}
