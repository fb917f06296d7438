/*
 * Passes the selection-done flag through unchanged, so a filter keeps only true values.
 */
package mobi.garlavel.studio.v2.categories

internal object SelectionDoneIdentity : (Boolean) -> Boolean {
    override fun invoke(isSelectionDone: Boolean) = isSelectionDone
}
