/*
 * Fills the three view fields of PreferViewController.ViewHolder from a root view and nulls them
 * again on unbind. Each lookup throws if the id is missing or the view has another type, so a
 * mismatched layout fails at construction. unbind works only once.
 */
package mobi.garlavel.profile.wizard.prefer

import android.view.View

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.google.android.material.appbar.AppBarLayout

import mobi.garlavel.R
import mobi.garlavel.rv.SwipableRecyclerView
import mobi.garlavel.view.progress.DelayedProgressBar

class `PreferViewController$ViewHolder_ViewBinding` @UiThread constructor(
    target: PreferViewController.ViewHolder,
    view: View
) : Unbinder {

    /**
     * Nulled by unbind, which drops the reference and also marks the binding as spent.
     */
    private var target: PreferViewController.ViewHolder? = target

    init {
        target.preferenceList = Utils
            .findRequiredViewAsType(view, R.id.preferenceList, "field 'preferenceList'", SwipableRecyclerView::class.java)
        target.progressView = Utils
            .findRequiredViewAsType(view, com.americasbestpics.R.id.progressView, "field 'progressView'", DelayedProgressBar::class.java)
        target.appBarLayout = Utils
            .findRequiredViewAsType(view, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout::class.java)
    }

    override fun unbind() {
        // A second unbind throws instead of passing silently.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.preferenceList = null
        target.progressView = null
        target.appBarLayout = null
    }
}
