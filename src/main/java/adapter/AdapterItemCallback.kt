/*
 * Generic interface with no members, typed by an item type T.
 */
package adapter

interface AdapterItemCallback<T>
