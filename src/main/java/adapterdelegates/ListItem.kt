/*
 * Marker interface with no members for the delegation adapters' items.
 */
package adapterdelegates

interface ListItem
