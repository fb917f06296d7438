/*
 * Builds paragraph intrinsics and maps a text direction to an integer code from 0 to 3.
 * createParagraphIntrinsics only forwards its arguments, while resolveParagraphDirection consults
 * the platform's locale layout direction only in the locale-dependent case.
 */
package app.text

import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.compose.ui.text.intl.LocaleList
import locale.a_2
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Density
import java.util.Locale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * Density and the font resolver reach ParagraphIntrinsicsImpl in the reverse order of this
 * signature.
 */
internal fun createParagraphIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): ParagraphIntrinsics = ParagraphIntrinsicsImpl(text, style, spanStyles, placeholders, fontFamilyResolver, density)

// Resolves the text direction to an integer code; the locale-dependent direction follows
// the layout direction of the first locale in the list, or of the default locale.
internal fun resolveParagraphDirection(textDirection: TextDirection?, localeList: LocaleList?): Int {
    // A null direction becomes TextDirection.Companion.a(), which is the value handled by the
    // locale branch below.
    val targetDirection = textDirection?.l() ?: TextDirection.Companion.a()
    return when {
        TextDirection.i(targetDirection, TextDirection.Companion.b()) -> 2
        TextDirection.i(targetDirection, TextDirection.Companion.c()) -> 3
        TextDirection.i(targetDirection, TextDirection.Companion.d()) -> 0
        TextDirection.i(targetDirection, TextDirection.Companion.e()) -> 1
        TextDirection.i(targetDirection, TextDirection.Companion.a()) -> {
            // If the list, its first entry or b() gives null, the JVM default locale decides
            // instead.
            val locale = localeList?.get(0)?.a() as a_2?
            val currentLocale = locale?.b() ?: Locale.getDefault()
            // Only an RTL layout gives 3. LTR and any other value give 2, the same code as the b()
            // case.
            when (TextUtilsCompat.getLayoutDirectionFromLocale(currentLocale)) {
                View.LAYOUT_DIRECTION_RTL -> 3
                else -> 2
            }
        }

        else -> error("Invalid TextDirection.")
    }
}
