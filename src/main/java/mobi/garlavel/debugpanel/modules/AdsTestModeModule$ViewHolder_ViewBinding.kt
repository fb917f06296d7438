package mobi.garlavel.debugpanel.modules

import android.view.View
import androidx.annotation.UiThread
import butterknife.Unbinder
import butterknife.internal.Utils
import com.americasbestpics.R
import mobi.garlavel.view.settings.SettingsItemLayout

class `AdsTestModeModule$ViewHolder_ViewBinding` @UiThread constructor(target: AdsTestModeModule.ViewHolder, source: View) : Unbinder {

    /**
     * Always throws, so calling unbind never succeeds.
     */
    override fun unbind() {
        throw IllegalStateException("Bindings already cleared.")
    }

    init {
        // findRequiredView throws if R.id.bannerTestModeSwitcher is absent from source, and
        // castView then requires it to be a SettingsItemLayout.
        val bannerTestModeSwitcher = Utils.castView(
            Utils.findRequiredView(source, R.id.bannerTestModeSwitcher, "field 'bannerTestModeSwitcher' and method 'onBaseSwitcherClick'"),
            R.id.bannerTestModeSwitcher, "field 'bannerTestModeSwitcher'", SettingsItemLayout::class.java)
        // The holder has no field to receive the view, so binding always fails.
        throw NullPointerException()
    }
}
