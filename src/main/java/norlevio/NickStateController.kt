package norlevio

import android.view.View

/**
 * Every method sets all five areas, so each state fully replaces the previous one; a new area must
 * be added to each method.
 */
internal class NickStateController(private val viewHolder: NickViewHolder) {
    fun showExplanation(explanation: String) {
        viewHolder.setExplanationText(explanation)
        viewHolder.setTermsVisibility(View.GONE)
        viewHolder.setBuyButtonsVisibility(View.GONE)
        viewHolder.setExplanationVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.VISIBLE)
        viewHolder.setTosVisibility(View.VISIBLE)
    }

    fun showTextWithLinks(explanation: String) {
        viewHolder.setExplanationText(explanation)
        viewHolder.setTermsVisibility(View.VISIBLE)
        viewHolder.setBuyButtonsVisibility(View.VISIBLE)
        viewHolder.setExplanationVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosVisibility(View.VISIBLE)
    }

    fun hideContent() {
        viewHolder.setTermsVisibility(View.GONE)
        viewHolder.setBuyButtonsVisibility(View.GONE)
        // INVISIBLE rather than GONE keeps the explanation's space, so the layout does not shift
        // when content is shown again.
        viewHolder.setExplanationVisibility(View.INVISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosVisibility(View.GONE)
    }

    fun showMessageOnly(explanation: String) {
        viewHolder.setExplanationText(explanation)
        viewHolder.setTermsVisibility(View.GONE)
        viewHolder.setBuyButtonsVisibility(View.GONE)
        viewHolder.setExplanationVisibility(View.VISIBLE)
        viewHolder.setRenewVisibility(View.GONE)
        viewHolder.setTosVisibility(View.GONE)
    }
}
