/*
 * RecyclerView adapter that shows one row per Region, filling each row's text view with the name
 * the region gives for the row's context. Tapping a row passes that row's Region to the listener
 * proxy. The list is held by reference and has no setter, so any change to it needs a notify call
 * made outside this class.
 */
package regionchoice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.international.chooser.RegionChooserListenerProxy;
import mobi.garlavel.rest.content.Region;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionHolder> {

    @NonNull
    private final List<Region> regions;

    @NonNull
    private final RegionChooserListenerProxy listener;

    public RegionAdapter(@NonNull List<Region> regions, @NonNull RegionChooserListenerProxy listener) {
        this.regions = regions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    @NonNull
    public RegionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_chooser_item, parent, false);
        return new RegionHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RegionHolder holder, int position) {
        Region region = regions.get(position);
        holder.name.setText(region.getRegionName(holder.itemView.getContext()));
        // The lambda captures this position's Region, so a recycled holder gets a fresh listener
        // on every bind.
        holder.itemView.setOnClickListener(view -> listener.onCountryClicked(region));
    }

    static final class RegionHolder extends RecyclerView.ViewHolder {
        final TextView name;

        RegionHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binds reuse the stored view.
            name = itemView.findViewById(R.id.regionChooserItemText);
        }
    }
}
