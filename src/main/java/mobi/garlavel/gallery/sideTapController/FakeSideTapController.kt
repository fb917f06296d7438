/*
 * No-op SideTapController: every method returns at once, so no interceptors are kept, no listeners
 * are set and side taps never scroll the gallery.
 */
package mobi.garlavel.gallery.sideTapController

import android.view.View
import androidx.fragment.app.Fragment

class FakeSideTapController : SideTapController {

    override fun addClickInterceptor(view: View) {}
    override fun addClickInterceptors(clickInterceptors: MutableList<ClickInterceptor>) {}
    override fun attach(galleryFragment: Fragment) {}
    override fun detach() {}
    override fun removeClickInterceptor(view: View) {}
    override fun removeClickInterceptorsByTag(tag: String) {}
}
