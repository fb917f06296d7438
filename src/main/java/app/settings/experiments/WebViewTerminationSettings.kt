/*
 * Groups the boolean switches for WebView termination and render priority handling under one
 * experiment, each switch with its own default.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class WebViewTerminationSettings : VariantSetting(
    name = "03_09_2023_termination_handling_v3"
) {
    /**
     * True by default, as are change_render_priority and waived_webview_in_background, while the
     * other three default to false.
     */
    val renderProcessGoneBySdk: Boolean by parameter("render_gone_by_sdk", true)
    val webViewDestroyLikeVungleEnabled: Boolean by parameter("web_destroy_like_vungle", false)
    val hungTerminate: Boolean by parameter("hung_terminate", false)
    val changeRenderPriority: Boolean by parameter("change_render_priority", true)
    val webViewImportantPriority: Boolean by parameter("important_priority", false)
    val waivedWebviewInBackground: Boolean by parameter("waived_webview_in_background", true)

    /**
     * True for every variant except A.
     */
    val isNotVariantA: Boolean
        get() = !isVariantA()

    companion object
}
