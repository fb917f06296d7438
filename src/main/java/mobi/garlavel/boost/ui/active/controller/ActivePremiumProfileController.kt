/*
 * Adds no members of its own; it only fixes MviController's view type to ActivePremiumProfileView.
 */
package mobi.garlavel.boost.ui.active.controller

import mobi.garlavel.boost.ui.active.view.ActivePremiumProfileView
import mobi.garlavel.mvi.MviController

interface ActivePremiumProfileController :
    MviController<ActivePremiumProfileView>
