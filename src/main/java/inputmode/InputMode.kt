/*
 * Wraps an integer code as a typed input mode with two named constants, TOUCH (1) and KEYBOARD
 * (2); toString gives "Error" for any other code.
 */
package inputmode

@JvmInline
value class InputMode(val value: Int) {

    override fun toString(): String {
        return when (this) {
            TOUCH -> "Touch"
            KEYBOARD -> "Keyboard"
            else -> "Error"
        }
    }

    companion object {
        val TOUCH = InputMode(1)
        val KEYBOARD = InputMode(2)
    }
}
