/*
 * Switches the nick-color screen between four layouts by setting the visibility of the payment
 * info, price buttons, explanation, renew and terms views on a UserColorViewHolder. Each method
 * sets all five, so the result does not depend on which state was shown before.
 */
package norlevio

import android.view.View
import mobi.garlavel.inapp.nicks.UserColorViewHolder

internal class NickStateController(private val viewHolder: UserColorViewHolder) {
    /**
     * Explanation with renew and terms; the price buttons and payment info are hidden.
     */
    fun showExplanation(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.VISIBLE)
        viewHolder.setTosTextVisibility(View.VISIBLE)
    }

    fun showTextWithLinks(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.VISIBLE)
        viewHolder.setPriceButtonsVisibility(View.VISIBLE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.VISIBLE)
    }

    fun hideContent() {
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        // INVISIBLE rather than GONE keeps the explanation's space in the layout, and its text is
        // left as it was.
        viewHolder.setExplainTextVisibility(View.INVISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.GONE)
    }

    fun showMessageOnly(explanation: String) {
        viewHolder.updateExplanationText(explanation)
        viewHolder.setPaymentInfoTextVisibility(View.GONE)
        viewHolder.setPriceButtonsVisibility(View.GONE)
        viewHolder.setExplainTextVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosTextVisibility(View.GONE)
    }
}
