/*
 * Declares the success screen's controller contract as an MVI controller bound to
 * GiveawaySuccessView.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.giveaway.successpage.view.GiveawaySuccessView

interface GiveawaySuccessController : MviController<GiveawaySuccessView>
