/*
 * Declares the controller type for the promocode page, parameterized by its view.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.giveaway.promocodepage.view.GiveawayPromocodeView

interface GiveawayPromocodeController : MviController<GiveawayPromocodeView>
