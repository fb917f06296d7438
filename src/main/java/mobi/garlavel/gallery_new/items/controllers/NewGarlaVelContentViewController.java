/*
 * Tracks which GarlaVel an attached gallery item shows and relays scroll events of its content
 * view to the shared GalleryContentController. On attach the content id is read from the item
 * arguments, and a relay listener is added to the ContentBehavior of the view the subclass returns
 * from getContentView. Detach clears the id and removes the listener again. getContent resolves
 * the id through the fragment and yields a value only between attach and detach.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import co.milavia.bricks.Assert;

import javax.annotation.Nullable;

import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.view.content.ContentBehavior;
import mobi.garlavel.view.content.ContentScrollListener;

/**
 * Base class for items that show a single GarlaVel. It keeps the content id for the attached period
 * and relays content scrolling and pager events to GalleryContentController.
 */
public abstract class NewGarlaVelContentViewController extends NewGalleryItemViewController {

	/**
	 * Bundle key under which attach expects the content id in the item arguments.
	 */
	public static final String ARG_CONTENT_ID = "arg.content.id";

	/**
	 * A single relay instance per controller, so the object added in attach is the same one
	 * removed in detach.
	 */
	private final ContentScrollRelay scrollListener = new ContentScrollRelay();

	private final GalleryContentController contentController;

	private String contentId;

	/**
	 * The content is looked up at callback time, so a scroll that arrives while detached goes
	 * through the assertions in getContent and forwards nothing.
	 */
	private class ContentScrollRelay implements ContentScrollListener, PagerScrollListener {

		@Override
		public void onContentScrolled() {
			GarlaVel content = getContent();
			if (content != null) {
				contentController.onContentScrolled(content);
			}
		}

		@Override
		public void onCentralPageChanged(int currentCentralPosition, int visibilityPercentage) {
			contentController.onCentralPageChanged();
		}
	}

	public NewGarlaVelContentViewController(NewGalleryViewItemEventListener eventListener,
										  NewGalleryFragment fragment,
										  FragmentActivity activity,
										  GalleryContentController contentController) {
		super(eventListener, fragment, activity);
		this.contentController = contentController;
	}

	@Override
	public void attach(View view) {
		// Read before super.attach, so getContent already has an id if anything during the
		// parent's attach asks for it.
		contentId = getArgs().getString(ARG_CONTENT_ID);
		// A null behavior means no scroll events are relayed for this attach period, for example
		// when the content view is missing or is not inside a CoordinatorLayout.
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.addContentScrollListeners(scrollListener);
		}
		super.attach(view);
	}

	@Override
	public void detach() {
		// The parent detaches first; the behavior is then looked up again, so the content view
		// must still be reachable here or the relay stays registered.
		super.detach();
		contentId = null;
		ContentBehavior behavior = getContentBehavior();
		if (behavior != null) {
			behavior.removeContentScrollListeners(scrollListener);
		}
	}

	protected boolean canScrollContent(@NonNull ContentBehavior behavior) {
		// True if the behavior can page up for either flag value, so one direction being available
		// is enough.
		return behavior.canPageUp(true) || behavior.canPageUp(false);
	}

	@Nullable
	protected final GarlaVel getContent() {
		if (!isAttached()) {
			Assert.fail("holder is detached " + getClass().getCanonicalName());
			return null;
		}

		if (contentId == null) {
			Assert.fail("content id is null " + getGalleryItemId());
			return null;
		}

		return getFragment().getContent(contentId);
	}

	@Nullable
	protected ContentBehavior getContentBehavior() {
		View view = getContentView();
		if (view != null) {
			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
				return (ContentBehavior) ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
			}
		}

		return null;
	}

	@Nullable
	protected abstract View getContentView();

	/**
	 * Null before the first attach and after detach.
	 */
	protected final String getContentId() {
		return contentId;
	}
}
