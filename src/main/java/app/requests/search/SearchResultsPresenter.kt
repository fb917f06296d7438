/*
 * Switches a screen from its progress indicator to its results list once the list's adapter has
 * items. On attach it wraps the container view, registers an observer on the RecyclerView's
 * current adapter and shows the results at once if items are already present; afterwards, a full
 * data change or an insertion does the same. detach unregisters that same observer instance and
 * releases the wrapped view.
 */
package app.requests.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import com.americasbestpics.R
import ui.view.ViewHolderBase

class SearchResultsPresenter<T : ViewModel> : SimpleViewController<T>() {

  private var resultsView: ResultsView? = null
  private val dataObserver = AdapterDataObserver()

  override fun attach(container: ViewModelContainer<T>) {
    val resultsView = ResultsView(container.view)
    this.resultsView = resultsView
    // The adapter must be set before attach; with none, no observer is registered and an adapter
    // set later is never observed.
    if (resultsView.currentAdapter() == null) {
      return
    }
    resultsView.currentAdapter()!!.registerAdapterDataObserver(dataObserver)
    if (resultsView.currentAdapter()!!.itemCount > 0) {
      showResults()
    }
  }

  override fun detach() {
    // With no adapter there is no observer to unregister, so this returns before release2 and
    // keeps the stored reference.
    resultsView?.let { resultsView ->
      if (resultsView.currentAdapter() == null) {
        return
      }
      resultsView.currentAdapter()!!.unregisterAdapterDataObserver(dataObserver)
      resultsView.release2()
      this.resultsView = null
    }
  }

  /**
   * The !! relies on resultsView being set, which holds while the observer is registered between
   * attach and detach.
   */
  private fun showResults() {
    resultsView!!.progressView.visibility = View.GONE
    resultsView!!.recyclerView.visibility = View.VISIBLE
  }

  class ResultsView(view: View) : ViewHolderBase(view) {
    val recyclerView: RecyclerView by lazyView(R.id.list)
    val progressView: View by lazyView(R.id.progress)

    fun currentAdapter(): RecyclerView.Adapter<*>? {
      return recyclerView.adapter
    }
  }

  /**
   * Inner so it can call showResults; only full changes and insertions are handled, so removing
   * items never switches back to the progress view.
   */
  private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      showResults()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      showResults()
    }
  }
}
