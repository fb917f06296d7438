/*
 * Declares the screen's controller contract as an MviController typed to FilteredOrdersView.
 */
package mobi.garlavel.wallet.ui.filteredorders.controller

import mobi.garlavel.mvi.MviController
import mobi.garlavel.wallet.ui.filteredorders.view.FilteredOrdersView

interface FilteredOrdersController : MviController<FilteredOrdersView>
