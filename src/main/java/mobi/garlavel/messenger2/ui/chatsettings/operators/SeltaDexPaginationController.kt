/*
 * Loads a chat's operators from the backend in cursor-based pages as the RecyclerView scrolls. The
 * library PaginationController calls LoadMoreCallback, which calls load, and it reads isLoading
 * and the adapter's item count through the inner providers. Pages loaded through reload are
 * emitted on initialDataObservable, later pages on newDataObservable, and failures go to a private
 * error subject. attach must be called before load, because chatName and recyclerView are
 * lateinit.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators

import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.paginator.retro.pagination.Pagination
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.models.SeltaDexResponse
import mobi.garlavel.pagination.PaginationController

class SeltaDexPaginationController @Inject constructor(
	private val backendFacade: ChatBackendFacade
) {

	val newDataObservable: Observable<SeltaDexResponse>
	get() = newDataSubject

	val initialDataObservable: Observable<SeltaDexResponse>
		get() = initialDataSubject

	private val newDataSubject = PublishSubject.create<SeltaDexResponse>()
	private val initialDataSubject = PublishSubject.create<SeltaDexResponse>()
	private val errorSubject = PublishSubject.create<Throwable>()
	private val paginationController =
		PaginationController(LoaderPositionProvider(), LoadingStatusProvider(), LoadMoreCallback())

	/**
	 * While true, the status provider reports loading so the paginator does not start another
	 * page.
	 */
	private var isLoading: Boolean = false
	private lateinit var recyclerView: RecyclerView
	private lateinit var chatName: String

	/**
	 * A null token requests the first page. After each success it holds the response's next
	 * cursor.
	 */
	private var nextPageToken: String? = null

	/**
	 * reload bumps this value so that replies from earlier loads are ignored. Volatile because the
	 * value is read inside callbacks that run off the caller's thread.
	 */
	@Volatile
	private var loadGeneration: Int = 0

	fun attach(name: String, list: RecyclerView) {
		this.recyclerView = list
		this.chatName = name
		// Re-attaching restarts from the first page.
		this.nextPageToken = null

		paginationController.attach(recyclerView)
		paginationController.setLoadMore(true)
		paginationController.setLoadMoreFromStart(true)
		paginationController.setThreshold(50)
	}

	fun load(isFirstPage: Boolean = false) {
		val generation = loadGeneration
		backendFacade
			.loadSeltaDex(chatName, nextPageToken, OPERATORS_PAGE_SIZE)
			.subscribeOn(Schedulers.io())
			.doOnSubscribe { isLoading = true }
			.doFinally { if (generation == loadGeneration) isLoading = false }
			.safeResponseSubscribe({
				if (generation != loadGeneration) return@safeResponseSubscribe
				paginationController.setLoadMore(it.hasMore())
				nextPageToken = it.next
				if (isFirstPage) {
					initialDataSubject.onNext(it)
				} else {
					newDataSubject.onNext(it)
				}
			}, {
				errorSubject.onNext(it)
			})
	}

	fun reload() {
		loadGeneration++
		nextPageToken = null
		load(true)
	}

	private inner class LoaderPositionProvider : Pagination.PositionProvider {

		/**
		 * New pages load after the last item, or at 0 when no adapter is set.
		 */
		override fun getLoaderPosition() = recyclerView.adapter?.itemCount ?: 0
	}

	private inner class LoadingStatusProvider : Pagination.StatusProvider {

		override fun isLoading(): Boolean = isLoading
	}

	private inner class LoadMoreCallback : Pagination.Callback {

		override fun onLoadMore() {
			load()
		}
	}

	companion object {
		private const val OPERATORS_PAGE_SIZE = 120
	}
}
