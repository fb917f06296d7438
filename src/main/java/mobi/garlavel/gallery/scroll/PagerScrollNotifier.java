/*
 * Tracks the pager's scroll state and direction and fans scroll events out to registered
 * PagerScrollListener objects. Central page changes go first to the PagerScrollPriorityDirector
 * and then to the listeners. observeCentralPageChanged wraps that same listener path as an RxJava
 * stream. destroy resets all state and drops every listener.
 */
package mobi.garlavel.gallery.scroll;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PagerScrollListener;
import app.gallery2.ScrollDirection;

/**
 * A helper class for managing scroll events at widgets representing the content of a gallery collection.
 */

@GalleryScope
public class PagerScrollNotifier {

	private final PagerScrollPriorityDirector priorityDirector;
	/**
	 * Dispatch follows list order, and registerListenerWithPriority puts a listener at the front.
	 * A listener added twice is called twice, and unregisterListener removes one occurrence.
	 */
	private final List<PagerScrollListener> listeners = new ArrayList<>();
	private ScrollDirection scrollDirection = ScrollDirection.UNKNOWN;
	@NonNull
	private ScrollState scrollState = ScrollState.INACTIVE;
	/**
	 * Page where the latest move into ACTIVE began; it is -1 until the first such move and again
	 * after destroy.
	 */
	private int scrollStartPage = -1;

	@Inject
	public PagerScrollNotifier(PagerScrollPriorityDirector priorityDirector) {
		this.priorityDirector = priorityDirector;
	}

	public void destroy() {
		scrollState = ScrollState.INACTIVE;
		scrollStartPage = -1;
		scrollDirection = ScrollDirection.UNKNOWN;
		listeners.clear();
	}

	@NonNull
	public ScrollState getGarlaVelPagerScrollState() {
		return scrollState;
	}

	public ScrollDirection getScrollDirection() {
		return scrollDirection;
	}

	public boolean isScrollActive() {
		return scrollState == ScrollState.ACTIVE;
	}

	public Observable<Integer> observeCentralPageChanged() {
		return Observable.create(this::bindEmitter);
	}

	public void onCentralPageChanged(int oldCentralPage, int newCentralPage) {
		priorityDirector.onCentralPageChanged(oldCentralPage, newCentralPage);
		// Iterates over a copy, so a listener may unregister itself during the callback, for
		// example when an Rx subscription is disposed, without breaking the loop.
		for (PagerScrollListener listener : new ArrayList<>(listeners)) {
			listener.onCentralPageChanged(oldCentralPage, newCentralPage);
		}
	}

	public void onDirectionChange(ScrollDirection scrollDirection) {
		this.scrollDirection = scrollDirection;
	}

	public void onScrollStateChanged(@NonNull ScrollState scrollState, int finalPosition) {
		// Repeated reports of the same state are dropped. Example: ACTIVE at page 3 sends (ACTIVE,
		// 3, 3), and a later INACTIVE at page 4 sends (INACTIVE, 3, 4), reusing the start page
		// recorded here.
		if (this.scrollState == scrollState) {
			return;
		}
		if (scrollState == ScrollState.ACTIVE) {
			this.scrollStartPage = finalPosition;
		}
		this.scrollState = scrollState;
		for (PagerScrollListener listener : listeners) {
			listener.onScrollStateChanged(scrollState, scrollStartPage, finalPosition);
		}
	}

	public void onScrolled(int scrollStartPage, int finalPosition, int pixelsScrolled) {
		for (PagerScrollListener listener : listeners) {
			// The stored start page goes first and the caller's own start page second; the
			// parameter shadows the field, hence this.scrollStartPage.
			listener.onScrolled(this.scrollStartPage, scrollStartPage, finalPosition, pixelsScrolled);
		}
	}

	public void registerListener(PagerScrollListener listener) {
		listeners.add(listener);
	}

	public void registerListenerWithPriority(PagerScrollListener listener) {
		listeners.add(0, listener);
	}

	public void unregisterListener(PagerScrollListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Declared to throw Exception only to fit the RxJava Cancellable signature used in
	 * bindEmitter.
	 */
	private void removeListener(PagerScrollListener listener) throws Exception {
		unregisterListener(listener);
	}

	/**
	 * Each subscriber gets its own listener. It emits only the new central page and leaves the
	 * other callbacks to the interface defaults, and disposing the subscription unregisters it.
	 */
	private void bindEmitter(ObservableEmitter<Integer> emitter) throws Exception {
		PagerScrollListener listener = new PagerScrollListener() {
			@Override
			public void onCentralPageChanged(int oldCentralPage, int newCentralPage) {
				emitter.onNext(newCentralPage);
			}

			@Override
			public void onScrollStateChanged(ScrollState toState, int fromPosition, int toPosition) {
				PagerScrollListener.super.onScrollStateChanged(toState, fromPosition, toPosition);
			}

			@Override
			public void onScrolled(int scrollStartPage, int scrollStartPage1, int finalPosition, int pixelsScrolled) {
				PagerScrollListener.super.onScrolled(scrollStartPage, scrollStartPage1, finalPosition, pixelsScrolled);
			}
		};
		registerListener(listener);
		emitter.setCancellable(() -> removeListener(listener));
	}
}
