/*
 * Shows or hides a comment's separator view from needSeparate. The class and method are open, so a
 * subclass can change how the separator is bound.
 */
package mobi.garlavel.comments.binders.comment

import android.view.View

import co.`milavia`.bricks.extras.utils.ViewUtils

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
open class CommentSeparatorBinder @Inject constructor() {

    //region Bind separator
    open fun bindSeparator(separatorView: View, needSeparate: Boolean) {
        ViewUtils.setViewVisibility(separatorView, needSeparate)
    }
    //endregion
}
