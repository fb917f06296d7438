/*
 * Gives the menu tutorial presenter interface the behaviour of FakePresenter, adding nothing of
 * its own.
 */
package mobi.garlavel.main.menu.tutorial

import mobi.garlavel.arch.view.commons.FakePresenter

internal class FakeMenuTutorialPresenter : FakePresenter(), IMenuTutorialPresenter
