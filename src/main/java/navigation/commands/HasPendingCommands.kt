/*
 * Lets callers ask a navigator whether entries are still recorded in its stack copy.
 */
package navigation.commands

interface HasPendingCommands {
	fun hasPendingCommands(): Boolean
}
