/*
 * Exposes an optional banner view; null means none is available.
 */
package ui.banner

import android.view.View

interface BannerViewProvider {
    fun getBannerView(): View?
}
