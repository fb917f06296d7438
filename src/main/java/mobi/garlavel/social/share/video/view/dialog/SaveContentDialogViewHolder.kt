/*
 * Binds the save dialog's views, turns its three button clicks into optional callbacks, and
 * switches the dialog between a loading layout and an ad-offer layout. The owner assigns onCancel,
 * onWatchAdYes and onWatchAdNo, then calls setLoadingMode or setAdRequestMode to choose which
 * controls are shown.
 */
package mobi.garlavel.social.share.video.view.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.airbnb.lottie.LottieAnimationView

import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class SaveContentDialogViewHolder(view: View) : BaseControllerViewHolder(view) {
    @BindView(R.id.adModeContainer)
    lateinit var adModeContainer: ViewGroup

    @BindView(R.id.saveVideoAnimation)
    lateinit var saveContentAnimationView: LottieAnimationView

    @BindView(R.id.dialogContainer)
    lateinit var saveContentDialogContainer: ViewGroup

    @BindView(R.id.saveVideoProgressContainer)
    lateinit var saveContentProgressContainer: ViewGroup

    @BindView(R.id.saveVideoProgress)
    lateinit var saveContentProgress: ProgressBar

    @BindView(R.id.saveVideoCancel)
    lateinit var saveVideoCancel: View

    @BindView(R.id.saveVideoTitle)
    lateinit var saveVideoTitle: TextView

    /**
     * Each callback is nullable, so a click that arrives before the owner assigns it does nothing.
     */
    var onCancel: (() -> Unit)? = null
    var onWatchAdYes: (() -> Unit)? = null
    var onWatchAdNo: (() -> Unit)? = null

    @OnClick(R.id.saveVideoCancel)
    fun onCancelClicked() {
        onCancel?.invoke()
    }

    @OnClick(R.id.saveVideoWatchAdNo)
    fun onWatchAdNoClick() {
        onWatchAdNo?.invoke()
    }

    @OnClick(R.id.saveVideoWatchAdYes)
    fun onWatchAdYesClick() {
        onWatchAdYes?.invoke()
    }

    /**
     * Shows the cancel button and hides the ad choices, while setAdRequestMode does the reverse,
     * so the two modes never show both sets of controls at once.
     */
    fun setLoadingMode() {
        saveVideoCancel.visibility = View.VISIBLE
        adModeContainer.visibility = View.GONE
        saveVideoTitle.text = context.getText(R.string.general_saving)
    }

    fun setAdRequestMode() {
        saveVideoCancel.visibility = View.GONE
        adModeContainer.visibility = View.VISIBLE
        saveVideoTitle.text = context.getString(R.string.save_video_dialog_watch_ad_title)
    }
}
