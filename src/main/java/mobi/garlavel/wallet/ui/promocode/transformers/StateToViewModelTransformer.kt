/*
 * Turns a promocode store state into the model the screen renders: buildItems supplies the list
 * rows, and the other fields are copied from the state or derived from it. Building the rows also
 * writes the promocode's info link into the injected tag handler, so that handler holds the link
 * from the last state with a promocode.
 */
package mobi.garlavel.wallet.ui.promocode.transformers

import adapterdelegates.ListItem
import javax.inject.Inject
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.domain.entity.PromocodeStatus
import mobi.garlavel.wallet.domain.store.promocode.PromocodeStore
import mobi.garlavel.wallet.shared.balance.toPriceFormat
import mobi.garlavel.wallet.ui.promocode.adapter.models.EmailAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.HeaderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView
import mobi.garlavel.wallet.utils.CustomTagHandler

class StateToViewModelTransformer @Inject constructor(private val resourcesProvider: ResourcesProvider,
                                                      private val customTagHandler: CustomTagHandler) :
        (PromocodeStore.State) -> PromocodeView.Model {

    /**
     * Both drawables are fetched on first use and then reused for every later state.
     */
    private val clockIcon by lazy { resourcesProvider.getDrawable(R.drawable.ic_clock) }
    private val doneIcon by lazy { resourcesProvider.getDrawable(R.drawable.ic_done) }

    override fun invoke(state: PromocodeStore.State): PromocodeView.Model {
        // needFade is true only while a request runs and a promocode is already loaded; with no
        // promocode the price is formatted from a null value.
        return PromocodeView.Model(buildItems(state),
                                   state.promocode?.price.toPriceFormat(),
                                   state.inProgress,
                                   state.inProgress && state.promocode != null,
                                   state.promocodeStatus)
    }

    /**
     * With no promocode the list is empty; otherwise the rows come in this order: slider, header,
     * then an optional email row.
     */
    private fun buildItems(state: PromocodeStore.State): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            state.promocode?.also {
                add(SliderAdapterItem(it.images.map { SliderItemAdapterItem(it) }))

                // The when must cover every status value, so a new status needs a branch here;
                // SOLD_OUT and STARTED get the clock, ENDED and DONE the done icon.
                val statusIcon = when (state.promocodeStatus) {
                    PromocodeStatus.SOLD_OUT,
                    PromocodeStatus.STARTED -> clockIcon
                    PromocodeStatus.ENDED,
                    PromocodeStatus.DONE -> doneIcon
                }

                add(HeaderAdapterItem(it.title, "", it.price.toPriceFormat(), false, statusIcon))
                // The link is overwritten on each state that has a promocode and is left unchanged
                // when there is none.
                customTagHandler.promocodeInfoLink = it.infoLink
                // Only DONE with an email adds the row; for example, ENDED with an email adds
                // nothing.
                if (state.promocodeStatus == PromocodeStatus.DONE && state.email != null) {
                    add(EmailAdapterItem(state.email.orEmpty()))
                }
            }
        }
    }
}
