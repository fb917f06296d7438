package co.milavia.bricks.paginator.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.R;

/**
 * This interface is responsible for creating a {@link RecyclerView.ViewHolder ViewHolder} that will
 * be used as a row loading item while Paginate does a new request.
 */
public interface LoadingListItemCreator {
    /** Дефолтный крейтор: инфлейтит R.layout.loading_row.
     */
    LoadingListItemCreator DEFAULT = new LoadingListItemCreator() {
        // Nothing to bind: the default loading row has no per-position data.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_row, parent, false);

            // Empty anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {};
        }
    };

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * @return a custom loading view holder
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
