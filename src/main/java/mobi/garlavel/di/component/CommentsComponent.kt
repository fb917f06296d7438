/*
 * Graph made by FragmentComponent.plusComments whose single job is injecting NewCommentsFragment.
 */
package mobi.garlavel.di.component

import mobi.garlavel.comments.NewCommentsFragment

interface CommentsComponent {

    fun injectNewCommentsFragment(fragment: NewCommentsFragment)
}
