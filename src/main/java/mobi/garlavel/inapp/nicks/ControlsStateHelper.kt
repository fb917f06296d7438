package mobi.garlavel.inapp.nicks

import android.view.View

internal class ControlsStateHelper(private val viewHolder: UserColorViewHolder) {

    fun showCurrentColorWithPurchase(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.GONE)
    }

    fun showOtherColorWithPurchase(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.VISIBLE)
        viewHolder.setTosTextVisibility(View.VISIBLE)
    }

    fun showCurrentColorWithoutPurchase() {
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        viewHolder.setExplainTextVisibility(View.INVISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.GONE)
    }

    fun showOtherColorWithoutPurchase(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.VISIBLE)
        viewHolder.setPriceButtonsVisibility(View.VISIBLE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.VISIBLE)
    }
}
