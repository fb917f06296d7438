/*
 * Builds the delegate that shows a YourCodeAdapterItem's code, title, bottom description and legal
 * data. Views, link handling and listeners are set up once per view holder, and each bind only
 * swaps the four texts.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.YourCodeAdapterItem
import mobi.garlavel.wallet.utils.fillParentHeight

fun YourCodeAdapterDelegate(
    onClick: () -> Unit
) = adapterDelegate<YourCodeAdapterItem, ListItem>(R.layout.item_promocode_your_code) {
    val codeView = findViewById<TextView>(R.id.tvCode)
    val titleView = findViewById<TextView>(R.id.textViewTitle)
    val bottomDescriptionView = findViewById<TextView>(R.id.textViewBottomDescription)
    val legalDataView = findViewById<TextView>(R.id.textViewLegalData)
    val copyButton = findViewById<Button>(R.id.buttonCopy)

    // Link movement lets clickable spans in the description and legal texts respond to taps;
    // without it the links are drawn but do nothing.
    bottomDescriptionView.movementMethod = LinkMovementMethod.getInstance();
    bottomDescriptionView.setLinkTextColor(context.getColorStateList(R.color.color_text_link));
    legalDataView.movementMethod = LinkMovementMethod.getInstance();
    legalDataView.setLinkTextColor(context.getColorStateList(R.color.color_text_link));

    // The code text and the copy button both call the same callback, which receives no item data,
    // so the caller must already know which code to use.
    codeView.setOnClickListener { onClick() }
    copyButton.setOnClickListener { onClick() }

    bind {
        codeView.text = item.code
        titleView.text = item.title
        bottomDescriptionView.text = item.bottomDescription
        legalDataView.text = item.legalData
    }
    fillParentHeight()
}
