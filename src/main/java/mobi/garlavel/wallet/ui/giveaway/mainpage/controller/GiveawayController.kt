/*
 * Declares the main page's MVI controller, typed to drive GiveawayView.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.giveaway.mainpage.view.GiveawayView

interface GiveawayController : MviController<GiveawayView>
