/*
 * Provides fully opaque Discord and Twitter colors, alpha 0xFF, as immutable defaults that copy()
 * can override.
 */
package mobi.garlavel.designsystem.colors

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SocialMediaColors(
    val colorSocialsDiscord: Color = Color(0xFF_5865F2),
    val colorSocialsTwitter: Color = Color(0xFF_1D9BF0),
)
