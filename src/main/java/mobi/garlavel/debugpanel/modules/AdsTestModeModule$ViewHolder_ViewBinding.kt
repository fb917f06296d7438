/*
 * Binds the banner test-mode switch of AdsTestModeModule.ViewHolder. It finds the view by id,
 * assigns it to the holder's lateinit field and sends debounced clicks to onBaseSwitcherClick.
 * unbind drops the holder reference and the listener. A second unbind throws.
 */
package mobi.garlavel.debugpanel.modules

import android.view.View
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.americasbestpics.R
import mobi.garlavel.view.settings.SettingsItemLayout

class `AdsTestModeModule$ViewHolder_ViewBinding` @UiThread constructor(target: AdsTestModeModule.ViewHolder, source: View) : Unbinder {

    /**
     * Nullable so that unbind can mark the bindings as cleared. A null value here is what the
     * double-unbind check tests.
     */
    private var target: AdsTestModeModule.ViewHolder? = target

    private var bannerTestModeSwitcherView: View? = null

    override fun unbind() {
        if (target == null) {
            throw IllegalStateException("Bindings already cleared.")
        }
        target = null
        // Removing the listener stops the view from holding the listener that calls into the
        // holder.
        bannerTestModeSwitcherView?.setOnClickListener(null)
        bannerTestModeSwitcherView = null
    }

    init {
        // This throws if the layout has no view with this id. The description string goes into the
        // error message.
        val view = Utils.findRequiredView(source, R.id.bannerTestModeSwitcher, "field 'bannerTestModeSwitcher' and method 'onBaseSwitcherClick'")
        target.bannerTestModeSwitcher = Utils.castView(view, R.id.bannerTestModeSwitcher, "field 'bannerTestModeSwitcher'", SettingsItemLayout::class.java)
        bannerTestModeSwitcherView = view
        // ButterKnife's debouncing listener ignores clicks that come in quick succession, so one
        // tap toggles the switch once.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clicked: View) {
                target.onBaseSwitcherClick()
            }
        })
    }
}
