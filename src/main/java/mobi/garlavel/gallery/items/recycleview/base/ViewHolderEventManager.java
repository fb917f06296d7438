/*
 * Broadcasts view-holder bind events: onBindHolder calls onBind on every listener added through
 * addListener, in the order the listeners were added.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

@GalleryScope
public class ViewHolderEventManager {
    /**
     * A listener added twice is called twice, and remove drops only one occurrence. Adding or
     * removing a listener during onBindHolder's loop throws ConcurrentModificationException.
     */
    private final List<ViewHolderEventListener> listeners = new ArrayList<>();

    @Inject
    public ViewHolderEventManager() {

    }

    public void addListener(ViewHolderEventListener listener) {
        listeners.add(listener);
    }

    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        for (ViewHolderEventListener listener : listeners) {
            listener.onBind(holder, position);
        }
    }

    public void removeListener(ViewHolderEventListener listener) {
        listeners.remove(listener);
    }
}
