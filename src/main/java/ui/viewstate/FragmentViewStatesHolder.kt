/*
 * Adds no members to ViewStateHolder; it only gives fragment-level holders a type of their own.
 */
package ui.viewstate

import mobi.garlavel.arch.view.state.ViewStateHolder

interface FragmentViewStatesHolder : ViewStateHolder
