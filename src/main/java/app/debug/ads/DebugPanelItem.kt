/*
 * Marker type with no members for debug panel entries.
 */
package app.debug.ads

interface DebugPanelItem
