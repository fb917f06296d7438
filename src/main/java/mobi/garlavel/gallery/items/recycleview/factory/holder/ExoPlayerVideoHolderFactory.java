package mobi.garlavel.gallery.items.recycleview.factory.holder;

import android.view.ViewGroup;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;

@GalleryScope
public class ExoPlayerVideoHolderFactory {
	
	private final ViewHolderFactory viewHolderFactory;
	
	@Inject
	public ExoPlayerVideoHolderFactory(ViewHolderFactory viewHolderFactory) {
		this.viewHolderFactory = viewHolderFactory;
	}
	
	public GalleryItemViewHolder createHolder(int type, ViewGroup parent) {
		switch (type) {
			case 102:
				return viewHolderFactory.createExoCopyrightAVContentHolder(parent);
			case 101:
				return viewHolderFactory.createExoAVContentHolder(parent);
			case 100:
				return viewHolderFactory.createExoContentHolder(parent);
			default:
				// Example: type 103 ends here with the message "103 is unsupported type".
				throw new IllegalArgumentException(type + " is unsupported type");
		}
	}
}
