/*
 * Declares a controller contract that adds no members of its own and binds MviController's type
 * parameter to GiveawayPurchaseView.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.giveaway.purchasepage.view.GiveawayPurchaseView

interface GiveawayPurchaseController : MviController<GiveawayPurchaseView>
