// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served here): no GIF can be picked; the picker closes as dismissed.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic, Light, Dark }

enum class GridType { waterfall, carousel }
