/*
 * Creates paragraphs from intrinsics, finds the line that a height falls on, and maps a text
 * alignment to an integer code.
 */
package app.text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import app.text.TextLayout

/**
 * Because of this cast, only ParagraphIntrinsicsImpl instances are accepted, and any other type
 * throws ClassCastException.
 */
internal fun createParagraph(
    paragraphIntrinsics: ParagraphIntrinsics,
    maxLines: Int,
    ellipsis: Boolean,
    constraints: Long,
): Paragraph = ParagraphImpl(
    paragraphIntrinsics as ParagraphIntrinsicsImpl,
    maxLines,
    ellipsis,
    constraints
)

internal fun TextLayout.lineForHeight(height: Int): Int = findLineForHeight(height)

/**
 * Returns the first line whose g value exceeds height, or h() if none does. For g values 10, 20,
 * 30 and height 20, the result is 2.
 */
private fun TextLayout.findLineForHeight(height: Int): Int {
    for (line in 0 until h()) {
        if (g(line) > height) {
            return line
        }
    }
    return h()
}

internal fun mapTextAlign(align: TextAlign?): Int = textAlignToInt(align)

// Integer code for the given alignment; a missing or unmatched alignment maps to 0.
private fun textAlignToInt(align: TextAlign?): Int = when {
    align == null -> 0
    TextAlign.j(align.m(), TextAlign.Companion.d()) -> 3
    TextAlign.j(align.m(), TextAlign.Companion.e()) -> 4
    TextAlign.j(align.m(), TextAlign.Companion.a()) -> 2
    TextAlign.j(align.m(), TextAlign.Companion.f()) -> 0
    TextAlign.j(align.m(), TextAlign.Companion.b()) -> 1
    else -> 0
}
