/*
 * Exposes a termination-handling experiment as one overall switch plus five Boolean settings, each
 * looked up by a string key through parameter with its own default. The settings resolve
 * regardless of variant, so callers that want them gated by the experiment must check
 * isTerminationEnabled themselves.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

class TerminationHandlingV3Experiment : GarlaVelExperiment(EXP_NAME) {
    /**
     * Enabled for every variant except A.
     */
    val isTerminationEnabled get() = !isVariantA
    /**
     * Defaults to true, as do changeRenderPriority and waivedWebviewInBackground; the other two
     * settings default to false.
     */
    val renderProcessGoneBySdk by parameter(RENDER_PROCESS_GONE_BY_SDK, DEFAULT_RENDER_PROCESS_GONE_BY_SDK)
    val hungTerminate by parameter(HUNG_TERMINATE, DEFAULT_HUNG_TERMINATE)
    val changeRenderPriority by parameter( CHANGE_RENDER_PROCESS_PRIORITY, DEFAULT_CHANGE_RENDER_PROCESS_PRIORITY)
    /**
     * The remote key is important_priority, not a string matching the longer constant name.
     */
    val webViewImportantPriority  by parameter( WEBVIEW_IMPORTANT_PRIORITY, DEFAULT_WEBVIEW_IMPORTANT_PRIORITY)
    val waivedWebviewInBackground  by parameter( WAIVED_WEBVIEW_IN_BACKGROUND, DEFAULT_WAIVED_WEBVIEW_IN_BACKGROUND)


    companion object {
        private const val EXP_NAME = "03_09_2023_termination_handling_v3"
        private const val RENDER_PROCESS_GONE_BY_SDK = "render_gone_by_sdk"
        private const val DEFAULT_RENDER_PROCESS_GONE_BY_SDK = true
        private const val HUNG_TERMINATE = "hung_terminate"
        private const val DEFAULT_HUNG_TERMINATE = false
        private const val CHANGE_RENDER_PROCESS_PRIORITY = "change_render_priority"
        private const val DEFAULT_CHANGE_RENDER_PROCESS_PRIORITY = true
        private const val WEBVIEW_IMPORTANT_PRIORITY = "important_priority"
        private const val DEFAULT_WEBVIEW_IMPORTANT_PRIORITY = false
        private const val WAIVED_WEBVIEW_IN_BACKGROUND = "waived_webview_in_background"
        private const val DEFAULT_WAIVED_WEBVIEW_IN_BACKGROUND = true
    }
}
