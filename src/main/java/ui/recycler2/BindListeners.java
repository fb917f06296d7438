/*
 * Forwards each bind event to every registered listener in insertion order; a listener added twice
 * is called twice, and removal drops one occurrence.
 */
package ui.recycler2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BindListeners {
    private final List<OnBindListener> listeners = new ArrayList<>();

    public void addListener(OnBindListener listener) {
        listeners.add(listener);
    }

    public void notifyBind(RecyclerView.ViewHolder viewHolder, int position) {
        for (OnBindListener listener : listeners) {
            listener.onBind(viewHolder, position);
        }
    }
    public void removeListener(OnBindListener listener) {
        listeners.remove(listener);
    }
}
