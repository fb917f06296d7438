/*
 * Presenter contract for the comment GIF button; it adds nothing to Presenter.
 */
package mobi.garlavel.comments.giphy

import mobi.garlavel.arch.view.Presenter

interface GiphyPresenter : Presenter
