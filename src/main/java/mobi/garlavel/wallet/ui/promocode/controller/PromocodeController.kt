/*
 * Specializes the generic MviController to PromocodeView, adding no members of its own.
 */
package mobi.garlavel.wallet.ui.promocode.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView

interface PromocodeController : MviController<PromocodeView>
