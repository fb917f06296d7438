/*
 * Shows the content-saving progress as a full-screen dialog and passes its view and arguments to
 * SaveContentMainPresenter, which decides when the dialog closes through the dismiss listener. The
 * listener is registered before attach, so a dismiss requested during attach already reaches the
 * fragment. The presenter is detached before the view is torn down.
 */
package mobi.garlavel.social.share.video.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel

class SaveContentDialogFragment : DialogFragment() {

    @Inject
    lateinit var presenter: SaveContentMainPresenter

    private val dismissListener = object : SaveContentMainPresenter.DismissListener {
        override fun performDismiss() {
            // Dismissing with state loss lets the presenter close the dialog even after the host
            // has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_video_saving_progress_dialog, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.dismissListener = dismissListener
        // The arguments must exist, as built by fillArgs; without them this throws.
        presenter.attach(view, arguments!!)
    }

    companion object {
        fun fillArgs(
            content: GarlaVel,
            from: String,
            minTimeSec: Float = 0.8f,
            maxTimeSec: Float = 10.0f
        ): Bundle {
            return SaveContentMainPresenter.createArgs(content, from, minTimeSec, maxTimeSec)
        }
    }
}
