/*
 * Marker interface for items handled by the delegate adapter; declares no members.
 */
package links

interface AdapterItem
