/*
 * Abstract base that adds nothing to the item interface.
 */
package links

abstract class AdapterItemBase : AdapterItem
