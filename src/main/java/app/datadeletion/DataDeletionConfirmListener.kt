/*
 * Callbacks a data deletion dialog fires for its three button outcomes.
 */
package app.datadeletion

interface DataDeletionConfirmListener {
    fun onConfirmed()
    fun onDeleteRequested()
    fun onCanceled()
}
