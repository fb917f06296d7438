/*
 * Debug panel module that switches the app's API between the production endpoint and a custom one
 * the user types in. onCreateView fills the input with the stored custom endpoint and selects
 * production when the live endpoint equals it, while toProd and toCustom only change the controls.
 * apply stores or clears the custom endpoint, requests an app refresh, closes the activity's task
 * and ends the process.
 */
package mobi.garlavel.debugpanel.modules

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import debugmodules.DebugModule
import kotlin.system.exitProcess
import libversion.UserAgentProvider
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.ServerEndpoints

class ApiSettingModule(
    private val restDecoratorFactory: RestDecoratorFactory,
    private val serverEndpoints: ServerEndpoints,
    private val jobRunnerProxy: JobRunnerProxy,
    @Suppress("UNUSED_PARAMETER") userAgentProvider: UserAgentProvider
) : DebugModule() {

    @JvmField
    var mRadioButtonProd: RadioButton? = null

    @JvmField
    var mRadioButtonCustom: RadioButton? = null

    @JvmField
    var mEndpointInput: EditText? = null

    override fun getLayoutId(): Int = R.layout.dp_api_setting_module

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.onCreateView(inflater, parent)
        mEndpointInput?.setText(serverEndpoints.customApiEndpoint())
        // Example: when restDecoratorFactory.serverEndpoint equals prodApiEndpoint, the prod
        // button is checked and the input disabled; any other value selects custom.
        selectEndpoint(restDecoratorFactory.serverEndpoint == serverEndpoints.prodApiEndpoint())
        return view
    }

    fun toProd() {
        selectEndpoint(true)
    }

    fun toCustom() {
        selectEndpoint(false)
    }

    fun apply() {
        // With no input view bound, nothing is saved and the process keeps running.
        val input = mEndpointInput ?: return
        val prefs = Prefs.instance()
        // When custom is checked, the typed text is stored as it is, even if empty; otherwise the
        // key is removed.
        if (mRadioButtonCustom?.isChecked == true) {
            prefs.putStringImmediately(Prefs.DEBUG_PANEL_API_ENDPOINT, input.text.toString())
        } else {
            prefs.removeImmediately(Prefs.DEBUG_PANEL_API_ENDPOINT)
        }
        jobRunnerProxy.jobRunner.runAppRefresh()
        (input.context as? Activity)?.finishAffinity()
        // Ending the process has to come after the preference write and the refresh request, or
        // neither would run.
        exitProcess(0)
    }

    /**
     * Keeps the two radio buttons mutually exclusive and allows editing the input only when the
     * custom endpoint is selected.
     */
    private fun selectEndpoint(isProd: Boolean) {
        mRadioButtonProd?.isChecked = isProd
        mRadioButtonCustom?.isChecked = !isProd
        mEndpointInput?.isEnabled = !isProd
    }
}
