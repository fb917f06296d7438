/*
 * Shows a full-screen dialog and hands its view to a presenter, along with the content id and
 * pricing that newInstance packs into the arguments. The presenter must be assigned before the
 * view is created, because onViewCreated attaches it and onDestroyView releases it. Back presses
 * go to the presenter rather than closing the dialog. The presenter's finish callback is what
 * dismisses the dialog, and it does so while allowing state loss.
 */
package mobi.garlavel.inapp.boost

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.annotation.Keep
import app.boost.presenter.BoostContentDialogPresenter
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import com.americasbestpics.R

class BoostContentBottomSheetDialog : DialogFragment() {

    lateinit var presenter: BoostContentDialogPresenter
    private val tag = "BoostContentBottomSheetDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is what `theme` returns when onCreateDialog builds the dialog, so it
        // has to be set in onCreate, before that call.
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(activity!!, theme) {
            @Keep
            override fun onBackPressed() {
                presenter.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.boost_meme_bottom_sheet_layout,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // The presenter is released while the view still exists, before the base class tears it
        // down.
        presenter.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance sets the arguments; the presenter reads the content id and pricing from this
        // bundle.
        presenter.attach(view, arguments!!)
        presenter.setOnFinished {
            dismissDialog(this)
        }
    }

    private fun dismissDialog(dialog: BoostContentBottomSheetDialog) {
        // dismissAllowingStateLoss lets the finish callback close the dialog even after the host
        // has saved its state, where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_CONTENT_ID = "ARG_CONTENT_ID"
        private const val ARG_PRICE = "ARG_PRICE"
        private const val ARG_IS_FREE = "ARG_IS_FREE"
        private const val ARG_PRICE_AMOUNT = "ARG_PRICE_AMOUNT"
        private const val ARG_CURRENCY_CODE = "ARG_CURRENCY_CODE"

        fun newInstance(
            contentId: String,
            price: String,
            isFree: Boolean,
            priceAmount: Long,
            currencyCode: String
        ): BoostContentBottomSheetDialog = BoostContentBottomSheetDialog().apply {
            // The keys are private, so whatever reads this bundle must use the same literal key
            // strings.
            arguments = BundleBuilder()
                .withString(ARG_CONTENT_ID, contentId)
                .withString(ARG_PRICE, price)
                .withBoolean(ARG_IS_FREE, isFree)
                .withLong(ARG_PRICE_AMOUNT, priceAmount)
                .withString(ARG_CURRENCY_CODE, currencyCode)
                .bundle
        }
    }
}
