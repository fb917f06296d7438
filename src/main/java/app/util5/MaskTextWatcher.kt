/*
 * Reformats text after each edit: formatRawInput reshapes it, applyMask lays its digits over the
 * mask, and onValueChanged runs after every pass.
 */
package app.util5

import android.text.Editable
import android.text.TextWatcher

abstract class MaskTextWatcher(private val mask: String?) : TextWatcher {

    private var isFormatting = false

    protected abstract fun formatRawInput(rawInsert: String): String

    protected abstract fun onValueChanged()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        // The flag makes the afterTextChanged call triggered by the replace below return at once
        // instead of formatting again.
        isFormatting = true
        val formatted = applyMask(formatRawInput(s.toString()))
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        isFormatting = false
        onValueChanged()
    }

    private fun applyMask(input: String): String {
        val digits = input.filter { it.isDigit() }
        if (mask.isNullOrEmpty() || digits.isEmpty()) return digits
        val result = StringBuilder()
        var digitIndex = 0
        for (maskChar in mask) {
            // Stops as soon as the digits run out, so mask literals after the last digit are not
            // added: "12" over "##-##" gives "12".
            if (digitIndex >= digits.length) break
            if (maskChar == '#') {
                result.append(digits[digitIndex++])
            } else {
                result.append(maskChar)
            }
        }
        // Digits beyond the mask's '#' slots are appended unformatted: "12345" over "##-##" gives
        // "12-345".
        if (digitIndex < digits.length) {
            result.append(digits, digitIndex, digits.length)
        }
        return result.toString()
    }
}
