/*
 * Carries a failure and the list's item count, which sets the error row's height.
 */
package mobi.garlavel.digests.view.list.entities

data class DigestError(val itemsCount: Int, val error: Throwable)
