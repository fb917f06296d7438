/*
 * Debug panel item carrying no state or behavior of its own.
 */
package app.debug.ads

class DebugPanelNoop : DebugPanelItem
