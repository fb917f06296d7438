/*
 * Shows a bottom sheet in one of two modes, where the mode argument picks both the layout and
 * which of two injected presenters drives the view. The chosen presenter is attached once the view
 * is created and detached before it is destroyed. Both presenters are held as Dagger Lazy, so only
 * the one for the current mode is ever built.
 */
package mobi.garlavel.inapp.promote.account.popup

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.americasbestpics.R
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment
import mobi.garlavel.util.kotlin.fragmentArgument

class PromoteAccountBottomSheetFragment : BaseBottomSheetFragment() {

    @Inject
    lateinit var promoteAccountBottomSheetPresenter: Lazy<PromoteAccountBottomSheetPresenter>

    @Inject
    lateinit var pendingAccountPromotionBottomSheetPresenter: Lazy<PendingAccountPromotionBottomSheetPresenter>

    // Backed by the fragment arguments under the "mode" key
    var mode: Mode by fragmentArgument<Mode>("mode") { throw it }

    /**
     * Reading mode here means the mode argument must already be in the arguments before the view
     * is inflated.
     */
    override fun getLayoutId() = mode.layoutRes

    override fun onDestroyView() {
        // Detaching before super lets the presenter release the view before the fragment tears it
        // down.
        currentPresenter().detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments become an empty Bundle, so the presenter always receives a non-null
        // Bundle.
        currentPresenter().attach(view, arguments ?: Bundle.EMPTY)
    }

    /**
     * Lazy.get runs only for the branch matching mode, so the other presenter is never created by
     * this fragment.
     */
    private fun currentPresenter(): Presenter = when (mode) {
        Mode.MODE_PROMOTE_ACCOUNT -> promoteAccountBottomSheetPresenter
        Mode.MODE_PENDING_PROMOTION -> pendingAccountPromotionBottomSheetPresenter
    }.get()

    enum class Mode(@LayoutRes val layoutRes: Int) {
        MODE_PENDING_PROMOTION(R.layout.popup_pending_promotion_account),
        MODE_PROMOTE_ACCOUNT(R.layout.popup_promote_account)
    }
}
