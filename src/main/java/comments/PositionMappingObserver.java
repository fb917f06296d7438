/*
 * Keeps the list of expanded comment positions in step with an EndlessScrollHelper's wrapped
 * positions. rawPositions stores the positions reported by the adapter's expanded listener.
 * mappedPositions stores the same entries passed through toWrappedPosition, in the same order. The
 * observer registers on the helper, so every data change notification rebuilds the mapped list
 * from the raw one. setPositionMapper must run before expansion changes or data events arrive,
 * because both dereference the mapper.
 */
package comments;

import app.adapters.CommentsAdapter;
import app.loading.EndlessScrollHelper;
import recycler.ExpandableHost;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PositionMappingObserver extends RecyclerView.AdapterDataObserver implements ExpandableHost, CommentsAdapter.ExpandedListener {
    /**
     * Wrapped positions, index-aligned with rawPositions.
     */
    private final List<Integer> mappedPositions = new ArrayList();
    private final List<Integer> rawPositions = new ArrayList();
    private EndlessScrollHelper positionMapper;

    /**
     * Recomputes every wrapped position from the kept raw positions, so mappings follow shifts in
     * the helper's data.
     */
    private void rebuildMappedPositions() {
        this.mappedPositions.clear();

        for (Integer num : this.rawPositions) {
            this.mappedPositions.add(Integer.valueOf(this.positionMapper.toWrappedPosition(num)));
        }
    }

    @Override // recycler.ExpandableHost
    public List<Integer> getExpandedPositions() {
        // Returns the live internal list, so later changes here show through to the caller.
        return this.mappedPositions;
    }

    public void clearPositions() {
        this.mappedPositions.clear();
        this.rawPositions.clear();
    }

    @Override // app.adapters.CommentsAdapter.ExpandedListener
    public void onExpandedChanged(List<Integer> list) {
        // Replaces, rather than merges, the previous expanded set.
        this.rawPositions.clear();
        this.mappedPositions.clear();

        Iterator<Integer> expandedPositions = list.iterator();

        while (expandedPositions.hasNext()) {
            int position = expandedPositions.next();

            this.mappedPositions.add(positionMapper.toWrappedPosition(position));
            this.rawPositions.add(position);
        }
    }

    public void setPositionMapper(EndlessScrollHelper endlessScrollHelper) {
        // Unregistering from the previous helper stops its notifications from rebuilding positions
        // against the new mapper. A null argument throws at registerDataObserver.
        EndlessScrollHelper endlessScrollHelper2 = this.positionMapper;

        if (endlessScrollHelper2 != null) {
            endlessScrollHelper2.unregisterDataObserver(this);
        }

        this.positionMapper = endlessScrollHelper;
        this.positionMapper.registerDataObserver(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onChanged() {
        super.onChanged();
        rebuildMappedPositions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2) {
        super.onItemRangeChanged(i, i2);
        rebuildMappedPositions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int i, int i2) {
        super.onItemRangeInserted(i, i2);
        rebuildMappedPositions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeMoved(int i, int i2, int i3) {
        super.onItemRangeMoved(i, i2, i3);
        rebuildMappedPositions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeRemoved(int i, int i2) {
        super.onItemRangeRemoved(i, i2);
        rebuildMappedPositions();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeChanged(int i, int i2, Object obj) {
        super.onItemRangeChanged(i, i2, obj);
        rebuildMappedPositions();
    }
}
