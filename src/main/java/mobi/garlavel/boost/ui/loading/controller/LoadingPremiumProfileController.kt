/*
 * Names the loading screen's MVI controller type and fixes its view to LoadingPremiumProfileView,
 * so Dagger can bind it.
 */
package mobi.garlavel.boost.ui.loading.controller

import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileView
import mobi.garlavel.mvi.MviController

interface LoadingPremiumProfileController : MviController<LoadingPremiumProfileView>
