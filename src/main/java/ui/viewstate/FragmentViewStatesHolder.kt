package ui.viewstate

import viewstates.ViewStates

/**
 * Fragment-specific type over ViewStates, so it can be bound apart from other holders.
 */
interface FragmentViewStatesHolder : ViewStates
