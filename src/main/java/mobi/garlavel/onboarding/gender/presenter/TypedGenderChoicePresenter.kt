package mobi.garlavel.onboarding.gender.presenter

import mobi.garlavel.arch.view.Presenter

/**
 * Presenter of the gender onboarding screen
 */
interface TypedGenderChoicePresenter : Presenter
