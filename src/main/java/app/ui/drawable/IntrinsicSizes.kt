package app.ui.drawable

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)
val Drawable.intrinsicSize get() = intrinsicSizeOf(this)
val mainHandler get() = mainHandlerLazy.value

/**
 * Android reports -1 for a missing intrinsic width or height; either negative yields Size.Unspecified.
 */
private fun intrinsicSizeOf(drawable: Drawable) =
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    else Size.Unspecified
