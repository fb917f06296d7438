/*
 * Callbacks for the confirm dialog's three buttons: confirm, cancel and close.
 */
package mobi.garlavel.support.datadeletion.attention

interface DataDeletionConfirmListener {
    fun onConfirmed()
    fun onCanceled()
    fun onClosed()
}
