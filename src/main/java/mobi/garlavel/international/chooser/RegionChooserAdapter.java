/*
 * Shows a list of regions in a RecyclerView, one row per RegionUIEntity. onCreateViewHolder()
 * inflates a row layout and gives every holder the same RegionChooserListenerProxy.
 * onBindViewHolder() fills a reused holder with the entity at the given position, its display name
 * and its icon.
 */
package mobi.garlavel.international.chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.garlavel.R;

public class RegionChooserAdapter extends RecyclerView.Adapter<RegionChooserItemHolder> {
    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private final List<RegionUIEntity> regionEntities;

    @SuppressWarnings("NotNullFieldNotInitialized")
    @NonNull
    private final RegionChooserListenerProxy listenerProxy;

    public RegionChooserAdapter(@NonNull List<RegionUIEntity> regionEntities,
                         @NonNull RegionChooserListenerProxy listener) {
        super();
        // The list is kept by reference, so changes made to it elsewhere show only after the
        // adapter is notified of them.
        this.regionEntities = regionEntities;
        this.listenerProxy = listener;
    }

    @Override
    public int getItemCount() {
        return regionEntities.size();
    }

    @Override
    @NonNull
    public RegionChooserItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View regionChooserItem = layoutInflater.inflate(R.layout.region_chooser_item, parent, false);
        return new RegionChooserItemHolder(regionChooserItem, listenerProxy);
    }

    @Override
    public void onBindViewHolder(@NonNull RegionChooserItemHolder holder, int position) {
        RegionUIEntity entity = regionEntities.get(position);
        // Holders are recycled between positions, so the entity, text and icon are all overwritten
        // on every bind.
        holder.setRegionUIEntity(entity);
        holder.regionChooserItemText.setText(entity.getDisplayName());
        holder.regionChooserItemIcon.setImageResource(entity.getIcon());
    }
}
