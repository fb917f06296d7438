/*
 * Pairs a mutable name with a non-null value of any type.
 */
package app.debug2

data class MutableDebugPanelParameter(var name: String, var value: Any)
