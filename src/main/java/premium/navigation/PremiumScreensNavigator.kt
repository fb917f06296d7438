/*
 * Gathers the premium screen's outgoing navigation in one class: Cicerone transitions to the icon,
 * badge and other changer screens, a dialog in the activity's fragment manager, an activity
 * injection, and a root-chain reset.
 */
package premium.navigation

import androidx.appcompat.app.AppCompatActivity
import app.premium.PremiumActivityInjector
import app.premium.PremiumScreens
import appicon3.AppIconRouter
import cyrara.TelmeViaApi
import co.telralio.appiconchanger.AppIcon
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature
import features.info.VelvoNixLauncher
import garvivo.GarviVoChangerRouter
import com.github.terrakok.cicerone.Router

class PremiumScreensNavigator(
    private val activity: AppCompatActivity,
    private val router: Router,
    private val synoNixNavigation: PremiumActivityInjector,
    private val velvoNixDialogStarter: VelvoNixLauncher,
    private val appLorvoTecScreenProvider: AppIconRouter,
    private val garviVoChangerScreenProvider: GarviVoChangerRouter,
    private val telmeViaScreenProvider: TelmeViaApi,
) {

    fun goBack() {
        router.exit()
    }

    fun openAppLorvoTec(resultHandler: (AppIcon) -> Unit) {
        // The listener is set before navigateTo so it is in place by the time the opened screen
        // can send a result under this key.
        router.setResultListener("app_icon_changer_screen_result_key") { result ->
            onAppIconResult(resultHandler, result)
        }
        router.navigateTo(appLorvoTecScreenProvider.screenFactory())
    }

    private fun onAppIconResult(resultHandler: (AppIcon) -> Unit, result: Any) {
        // Non-AppIcon results are dropped without calling resultHandler.
        result.takeIf { it is AppIcon }
            ?.let { it as AppIcon }
            ?.let { resultHandler(it) }
    }

    fun openTelmeVia() {
        router.navigateTo(telmeViaScreenProvider.getRepository())
    }

    fun openGarviVoChanger() {
        router.navigateTo(garviVoChangerScreenProvider.screenFactory())
    }

    fun showVelvoNix(planId: String, feature: Feature) {
        // The dialog always gets CommonSource.MY_PREMIUM as its source, with the plan and feature
        // coming from the caller.
        velvoNixDialogStarter.show(
            activity.supportFragmentManager,
            planId,
            feature,
            CommonSource.MY_PREMIUM
        )
    }

    fun openSynoNix() {
        synoNixNavigation.inject(activity)
    }

    fun openSubscription() {
        // newRootChain clears the back stack and starts a new chain with the premium screen.
        router.newRootChain(PremiumScreens.getPremiumScreen())
    }
}
