/*
 * Splits a Compose SpanStyle into attributes set directly on a text paint and attributes that must
 * stay as spans. applyTextStyle writes size, typeface, locale, em letter spacing, font features,
 * geometric transform, color, brush, shadow and decoration onto the paint. It then returns a new
 * SpanStyle holding only sp letter spacing, background and baseline shift. hasFontAttributes
 * decides whether a typeface has to be resolved at all.
 */
package ui.text

import android.graphics.Typeface
import ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import app.text.StyledTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun SpanStyle.hasFontAttributes(): Boolean {
    return fontFamily != null || fontWeight != null ||
            fontStyle != null
}

/**
 * Applies the paint-level attributes of [style] to this paint and returns a span style holding
 * the attributes that still have to be applied as spans.
 */
fun StyledTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
    density: Density
): SpanStyle {
    // Sp size replaces the paint size with its pixel value; em size scales the current size, e.g.
    // 16px with 1.5em becomes 24px; any other unit leaves the size unchanged.
    if (style.fontSize.type == TextUnitType.Sp) {
        textSize = density.toPx(style.fontSize)
    } else if (style.fontSize.type == TextUnitType.Em) {
        textSize *= style.fontSize.value
    }
    if (style.hasFontAttributes()) {
        val fontFamily = style.fontFamily
        // Missing parts fall back to normal weight, normal style and full synthesis; a style that
        // sets only fontSynthesis resolves no typeface, since hasFontAttributes ignores it.
        val fontWeight = style.fontWeight ?: FontWeight.Normal
        val fontStyle = style.fontStyle ?: FontStyle.Normal
        val fontSynthesis = style.fontSynthesis ?: FontSynthesis.All
        typeface = resolveTypeface(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )
    }
    // A locale list equal to the current one is skipped.
    if (style.locale != null && style.locale != LocaleList.current) {
        PaintLocaleHelper.applyLocales(this, style.locale)
    }
    when (style.letterSpacing.type) {
        TextUnitType.Em -> letterSpacing = style.letterSpacing.value
        TextUnitType.Sp -> {
            // Sp letter spacing is passed on in the returned style instead.
        }
    }
    if (style.fontFeatureSettings != null && style.fontFeatureSettings != "") {
        fontFeatureSettings = style.fontFeatureSettings
    }
    if (style.textGeometricTransform != null &&
        style.textGeometricTransform != TextGeometricTransform.None
    ) {
        // Scale multiplies and skew adds, so both combine with values already on the paint.
        textScaleX *= style.textGeometricTransform.scaleX
        textSkewX += style.textGeometricTransform.skewX
    }
    applyColor(style.color)
    applyBrush(style.brush, Size.Unspecified)
    applyShadow(style.shadow)
    applyTextDecoration(style.textDecoration)
    // Zero sp spacing is dropped as unspecified.
    val newLetterSpacing = if (style.letterSpacing.type == TextUnitType.Sp &&
        style.letterSpacing.value != 0f
    ) {
        style.letterSpacing
    } else TextUnit.Unspecified
    // A transparent background is treated as absent.
    val newBackground = if (style.background == Color.Transparent) Color.Unspecified else style.background
    // BaselineShift.None becomes null; null or any other shift is passed on unchanged.
    val newBaselineShift = if (style.baselineShift == null ||
        style.baselineShift != BaselineShift.None
    ) {
        style.baselineShift
    } else null

    return SpanStyle(
        letterSpacing = newLetterSpacing,
        background = newBackground,
        baselineShift = newBaselineShift
    )
}
