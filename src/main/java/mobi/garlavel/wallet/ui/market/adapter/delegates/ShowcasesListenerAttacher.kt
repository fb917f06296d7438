/*
 * Registers the shared tab listener on the TabLayout. The delegate calls it when the item view
 * attaches to a window.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import com.google.android.material.tabs.TabLayout

internal class ShowcasesListenerAttacher(
    private val layout: TabLayout,
    private val listener: ShowcasesTabListener
) : () -> Unit {
    override fun invoke() {
        layout.addOnTabSelectedListener(listener)
    }
}
