/*
 * Binds the SMS settings screen's progress view, content group and digest switch row. Tapping the
 * row flips the switch locally. The save and back taps call callbacks that the presenter assigns,
 * and the presenter reads the switch state when saving.
 */
package mobi.garlavel.profile.settings.sms

import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.view.settings.SettingsItemLayout

class SmsSettingsViewHolder(view: View) : BaseControllerViewHolder(view) {

    /**
     * While null, save taps are ignored. The presenter sets it in attach.
     */
    var save: (() -> Unit)? = null

    var back: (() -> Unit)? = null

    @BindView(R.id.progressView)
    lateinit var progressView: View

    @BindView(mobi.garlavel.R.id.settingsContent)
    lateinit var settingsContent: ViewGroup


    @BindView(mobi.garlavel.R.id.smsSettingsNewDigest)
    lateinit var smsSettingsNewDigest: SettingsItemLayout

    @OnClick(R.id.smsSettingsLayout)
    fun onSmsEnabledClicked() {
        // Only the view changes here. Persisting happens through the save callback.
        smsSettingsNewDigest.setSwitcherState(!smsSettingsNewDigest.switchState)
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
