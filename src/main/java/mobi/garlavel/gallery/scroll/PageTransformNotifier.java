/*
 * Fans out page scroll offsets and page transform callbacks to every registered
 * PageTransformListener, in registration order. One instance is shared per GalleryScope.
 */
package mobi.garlavel.gallery.scroll;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PageTransformListener;

@GalleryScope
public class PageTransformNotifier {

	/**
	 * Listeners must not register or unregister from inside a callback, because the for-each over
	 * this ArrayList would then throw ConcurrentModificationException.
	 */
	private final List<PageTransformListener> listeners = new ArrayList<>();

	@Inject
	public PageTransformNotifier() {
	}

	public void destroy() {
		listeners.clear();
	}

	public void onPageScrolled(int position, float positionOffset) {
		for (PageTransformListener listener : listeners) {
			listener.onPageScrollOffsetChanged(position, positionOffset);
		}
	}

	public void onPageTransform(View page, float position) {
		for (PageTransformListener listener : listeners) {
			listener.onPageTransform(page, position);
		}
	}

	public void registerListener(PageTransformListener listener) {
		// There is no duplicate check, so a listener added twice is notified twice, and
		// unregisterListener removes only one copy.
		listeners.add(listener);
	}

	public void unregisterListener(PageTransformListener listener) {
		listeners.remove(listener);
	}
}
