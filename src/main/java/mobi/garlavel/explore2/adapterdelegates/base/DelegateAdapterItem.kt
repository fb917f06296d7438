/*
 * Item supplying an identity and a content value for list diffing.
 */
package mobi.garlavel.explore2.adapterdelegates.base

interface DelegateAdapterItem {

    fun id(): Any

    fun content(): Any
}
