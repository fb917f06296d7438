/*
 * Extends TextPaint so styles can be applied without redundant paint writes. Each apply method
 * compares the new value with the last value it stored and touches the Paint only when it changes.
 * The brush and size are cached as a pair, so the shader is rebuilt only when either of them
 * differs.
 */
package app.text

import android.text.TextPaint
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import z0.k

class StyledTextPaint(flags: Int, density: Float) : TextPaint(flags) {
    init {
        this.density = density
    }

    /**
     * These start at the same defaults that null inputs map to, so applying null first changes
     * nothing.
     */
    private var textDecoration: TextDecoration = TextDecoration.Companion.b()
    private var shadow: Shadow = Shadow.Companion.a()

    private var brush: Brush? = null
    private var brushSize: Size? = null

    /**
     * Brush and size are cached, so an unchanged pair leaves the current shader as it is. A null
     * brush clears the shader and the cached pair.
     */
    fun applyBrush(brush: Brush?, size: Long) {
        if (brush == null) {
            this.brush = null
            this.brushSize = null
            shader = null
            return
        } else if (this.brush == brush && brushSize != null &&
            brushSize!!.m() == size
        ) {
            // Do not set the shader if given Brush and size are not changed
            return
        }
        this.brush = brush
        // The pair is cached even when a ShaderBrush comes with an unspecified size, so repeating
        // that call returns early without setting a shader.
        this.brushSize = Size(size)

        // A solid color needs no shader, so the shader is cleared and the color is written
        // instead.
        if (brush is SolidColor) {
            shader = null
            applyColor(brush.b())
        } else if (brush is ShaderBrush) {
            // Apply the ShaderBrush only when the size is specified.
            if (size != Size.a()) {
                shader = brush.b(size)
            }
        }
    }

    fun applyColor(color: Long) {
        // A color equal to Color.Companion.f() is skipped, and the current color stays.
        if (color != Color.Companion.f()) {
            val targetColor = k(color)
            if (this.color != targetColor) {
                this.color = targetColor
            }
        }
    }

    fun applyShadow(shadow: Shadow?) {
        val shadowToSet = shadow ?: Shadow.Companion.a()
        if (this.shadow != shadowToSet) {
            this.shadow = shadowToSet
            if (this.shadow == Shadow.Companion.a()) {
                clearShadowLayer()
            } else {
                // Following setShadowLayer's parameter order, b() is the blur radius, the two
                // Offset parts of d() are the x and y offsets, and c() supplies the color.
                setShadowLayer(
                    this.shadow.b(),
                    Offset.l(
                        this.shadow.d()
                    ),
                    Offset.m(this.shadow.d()),
                    k(
                        this.shadow.c()
                    )
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: TextDecoration?) {
        val decorationToSet = textDecoration ?: TextDecoration.Companion.b()
        if (this.textDecoration != decorationToSet) {
            this.textDecoration = decorationToSet
            // Both flags are recomputed on every change, so switching decorations clears the flag
            // that no longer applies.
            underlineText = (this.textDecoration.d(TextDecoration.Companion.c()))
            strikeThruText = (this.textDecoration.d(TextDecoration.Companion.a()))
        }
    }
}
