/*
 * Marks presenters of the menu tutorial; it adds no members to Presenter.
 */
package mobi.garlavel.main.menu.tutorial

import mobi.garlavel.arch.view.Presenter

interface IMenuTutorialPresenter : Presenter
