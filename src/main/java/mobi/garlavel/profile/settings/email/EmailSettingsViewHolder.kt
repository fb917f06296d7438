/*
 * Binds a settings screen's progress view, content group and digest switch row, and turns taps
 * into actions. Tapping the row flips the switch in place, while the save and back taps are
 * forwarded to callbacks that the owning code assigns.
 */
package mobi.garlavel.profile.settings.email

import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class EmailSettingsViewHolder(view: View) : BaseControllerViewHolder(view) {

    /**
     * Both callbacks start as null, and a tap does nothing until the owner sets them.
     */
    var save: (() -> Unit)? = null
    var back: (() -> Unit)? = null

    @BindView(com.americasbestpics.R.id.progressView)
    lateinit var progressView: View

    @BindView(R.id.settingsContent)
    lateinit var settingsContent: ViewGroup

    @BindView(R.id.emailSettingsNewDigest)
    lateinit var emailSettingsNewDigest: SettingsItemLayout

    @OnClick(R.id.emailSettingsLayout)
    fun onEmailEnabledClicked() {
        // This only changes the view. Nothing is stored until the save callback runs.
        emailSettingsNewDigest.setSwitcherState(!emailSettingsNewDigest.switchState)
    }


    @OnClick(2131363333)
    fun onSaveClicked() {
        save?.invoke()
    }

    @OnClick(2131361969)
    fun onBackClicked() {
        back?.invoke()
    }
}
