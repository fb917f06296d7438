package app.ui.drawable

import android.graphics.drawable.Drawable
import y0.l_2
import y0.m_2

private val mainHandlerLazy = lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory)
val Drawable.intrinsicSize get() = intrinsicSizeOf(this)
val mainHandler get() = mainHandlerLazy.value

/**
 * Android reports -1 for a missing intrinsic width or height; either negative yields l_2.b.a().
 */
private fun intrinsicSizeOf(drawable: Drawable) =
    if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) m_2.a(drawable.intrinsicWidth, drawable.intrinsicHeight)
    else l_2.b.a()
