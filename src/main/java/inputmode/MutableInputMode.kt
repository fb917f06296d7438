/*
 * Keeps the current InputMode in state and reports its integer code through mode; setMode
 * overwrites that value directly.
 */
package inputmode

import i0.h2_2

class MutableInputMode(
	initialInputMode: InputMode,
	private val onRequestInputModeChange: (InputMode) -> Boolean
) : ActionType {

	// observable holder of the current mode
	private val state = h2_2.h(initialInputMode, null, 2, null)

	override val mode: Int
		get() = state.value.value

	fun setMode(mode: InputMode) {
		state.value = mode
	}
}
