/*
 * Groups four Android resource ids for a native ad header, and the androidx annotations let lint
 * check each Int against its resource type.
 */
package co.`milavia`.bricks.ads.native_ad.layout_params

import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

data class NativeAdHeaderLayoutRes(
        @IntegerRes val heightRes: Int,
        @StyleRes val textStyleRes: Int,
        @StringRes val textStringRes: Int,
        @DrawableRes val iconRes: Int
)
