/*
 * Removes that same listener instance from the TabLayout. The delegate calls it when the item view
 * detaches from a window.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import com.google.android.material.tabs.TabLayout

internal class ShowcasesListenerDetacher(
    private val layout: TabLayout,
    private val listener: ShowcasesTabListener
) : () -> Unit {
    override fun invoke() {
        layout.removeOnTabSelectedListener(listener)
    }
}
