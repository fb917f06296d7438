/*
 * Paints text with a Compose ShaderBrush, building a shader sized to the last value given to
 * setSize each time the draw state is updated; while the size is null the paint is left unchanged.
 */
package text.shader

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import geometry.Size2
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A class to apply a shader to a text
 * **/
class ShaderSpan(private val shaderBrush: ShaderBrush) : CharacterStyle(), UpdateAppearance {

    private var size: Size2? = null

    fun setSize(size: Size2?){
        this.size = size
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        val s = size
        if(textPaint != null && s != null) {
            // Integer dimensions become floats; a new shader is built on every call.
            textPaint.shader = shaderBrush.createShader(Size(s.width.toFloat(), s.height.toFloat()))
        }
    }
}
