/*
 * Bottom sheet showing the popup_collective_promo layout. An injected
 * IxroZaBottomSheetPopupPresenter is attached after the base sets up the panel and detached before
 * the base releases it.
 */
package mobi.garlavel.gallery.collective

import android.os.Bundle
import android.view.View
import com.americasbestpics.R
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment

class IxroZaBottomSheetFragment : BaseBottomSheetFragment() {

    override fun getLayoutId() = R.layout.popup_collective_promo

    lateinit var popupPresenter: IxroZaBottomSheetPopupPresenter

    override fun onDestroyView() {
        popupPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupPresenter.attach(view)
    }
}
