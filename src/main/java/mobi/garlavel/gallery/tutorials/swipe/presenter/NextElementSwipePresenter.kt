/*
 * Presenter type for the next-element swipe tutorial, adding no members of its own.
 */
package mobi.garlavel.gallery.tutorials.swipe.presenter

import mobi.garlavel.arch.view.Presenter

interface NextElementSwipePresenter : Presenter
