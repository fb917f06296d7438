/*
 * Binds the promocode screen's views to MVI state and turns clicks into UI events. Views are
 * looked up once from root, and the list uses a diffing adapter with four item delegates and three
 * margin decorators. Each Model passed to renderer goes through a composite of five binders, and
 * each binder updates one part of the screen only when its field changes. Back and buy clicks are
 * dispatched as UiEvents, and the error commands open dialogs through the given FragmentManager.
 */
package mobi.garlavel.wallet.ui.promocode.view

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.google.android.material.appbar.MaterialToolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.recyclerview.decorators.MarginDecorator
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.common.platform.ErrorDialogFragment
import mobi.garlavel.wallet.ui.promocode.adapter.PromocodeDiffCallback
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.EmailAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.HeaderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.InfoAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.delegates.SliderAdapterDelegate
import mobi.garlavel.wallet.ui.promocode.adapter.models.EmailAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.InfoAdapterItem
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Command
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.UiEvent

class PromocodeViewImpl(root: View, private val fragmentManager: FragmentManager) :
    BaseMviView<Model, UiEvent>(), PromocodeView {

    private val context = root.context
    private val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
    private val buyButton = root.findViewById<View>(R.id.btnBuy)
    private val titleView = root.findViewById<TextView>(R.id.tvTitle)
    private val priceView = root.findViewById<TextView>(R.id.tvPrice)
    private val promocodeList = root.findViewById<RecyclerView>(R.id.rvPromocode)
    private val progressView = root.findViewById<View>(R.id.piProgress)
    private val fadeView = root.findViewById<ImageView>(R.id.ivFade)

    /**
     * The four delegates render the item types, and PromocodeDiffCallback is what the adapter uses
     * to compare old and new lists.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        setOf(
            InfoAdapterDelegate(),
            SliderAdapterDelegate(),
            HeaderAdapterDelegate(),
            EmailAdapterDelegate()
        ),
        PromocodeDiffCallback()
    )

    /**
     * Built once, on the first read of renderer, and then reused so that each binder keeps its
     * remembered previous value between renders; a new builder on every read would make every
     * render repaint everything. The adapter and views it uses are already set by then, because
     * they are declared above.
     */
    private val rendererLazy: Lazy<ViewRenderer<Model>> = lazy {
        RendererDiffBuilder().apply {
            binders.add(ItemsBinder(adapter))
            binders.add(PriceBinder(priceView))
            binders.add(StatusBinder(buyButton))
            binders.add(InProgressBinder(progressView))
            binders.add(NeedFadeBinder(fadeView))
        }
    }

    init {
        // Adds the status bar inset to the toolbar's top margin so that the toolbar sits below the
        // status bar.
        Insetter.builder()
            .marginTop(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)

        titleView.text = ""

        // Method references match the click listener signature, so each handler takes the clicked
        // View.
        toolbar.setNavigationOnClickListener(::onBackClicked)
        buyButton.setOnClickListener(::onBuyClicked)

        // applyFor limits each decorator to one item class. Header items get only 16dp start
        // and end margins.
        promocodeList.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                endMargin = 16.dpToPx,
                applyFor = setOf(HeaderAdapterItem::class)
            )
        )

        // Email items get 16dp side margins and 20dp vertical margins, plus a 32dp bottom boundary
        // margin.
        promocodeList.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                endMargin = 16.dpToPx,
                topMargin = 20.dpToPx,
                bottomMargin = 20.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(EmailAdapterItem::class)
            )
        )
        // Info items get the same inner margins and also boundary margins on all four sides: 16dp
        // at start and end, 20dp at top and 32dp at bottom.
        promocodeList.addItemDecoration(
            MarginDecorator(
                startMargin = 16.dpToPx,
                endMargin = 16.dpToPx,
                topMargin = 20.dpToPx,
                bottomMargin = 20.dpToPx,
                startBoundaryMargin = 16.dpToPx,
                endBoundaryMargin = 16.dpToPx,
                topBoundaryMargin = 20.dpToPx,
                bottomBoundaryMargin = 32.dpToPx,
                applyFor = setOf(InfoAdapterItem::class)
            )
        )

        // Items reach the adapter only through ItemsBinder during render.
        promocodeList.adapter = adapter
    }

    // Events

    private fun onBackClicked(view: View) {
        // The view only dispatches the event; it does not close anything itself.
        dispatch(UiEvent.BackClicked)
    }

    private fun onBuyClicked(view: View) {
        dispatch(UiEvent.BuyClicked)
    }

    // Dialogs

    private fun showBalanceErrorDialog() {
        // Unlike showErrorDialog, this dialog gets a title and action text but no message.
        val dialog = ErrorDialogFragment()
        dialog.setTitle(context.getString(R.string.wallet_error_balance_title))
        dialog.setActionText(context.getString(R.string.wallet_error_yes))
        dialog.setListener(object : ErrorDialogFragment.ErrorListener {
            // The action button only closes the dialog; nothing is dispatched back.
            override fun onAction() {
                dialog.dismiss()
            }
        })

        // Both dialogs are shown under the same fragment tag.
        dialog.show(fragmentManager, "ErrorDialogFragment")
    }

    private fun showErrorDialog() {
        val dialog = ErrorDialogFragment()
        dialog.setTitle(context.getString(R.string.wallet_error_title))
        dialog.setMessage(context.getString(R.string.wallet_error_subtitle))
        dialog.setActionText(context.getString(R.string.wallet_error_yes))
        dialog.setListener(object : ErrorDialogFragment.ErrorListener {
            override fun onAction() {
                dialog.dismiss()
            }
        })

        dialog.show(fragmentManager, "ErrorDialogFragment")
    }


    /** Renderer */
    override val renderer: ViewRenderer<Model>
        get() = rendererLazy.value

    /** Command */
    override fun handleCommand(command: Command) {
        // ShowErrorDialog and ShowBalanceErrorDialog each open their own error dialog.
        when (command) {
            is Command.ShowErrorDialog -> showErrorDialog()
            is Command.ShowBalanceErrorDialog -> showBalanceErrorDialog()
            is Command.ShowConfirmDialog -> Unit
        }
    }
}
