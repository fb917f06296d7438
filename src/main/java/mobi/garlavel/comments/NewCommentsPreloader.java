/*
 * Supplies the loading row for a RecyclerView through LoadingListItemCreator. onCreateViewHolder
 * inflates R.layout.new_comments_progress into a PreloaderHolder, and binding leaves the row
 * untouched because it carries no per-position data.
 */
package mobi.garlavel.comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.paginator.recycler.LoadingListItemCreator;

import mobi.garlavel.R;

public class NewCommentsPreloader implements LoadingListItemCreator {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_comments_progress, parent, false);
        return new PreloaderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //nothing
    }

    public class PreloaderHolder extends RecyclerView.ViewHolder {

        public PreloaderHolder(View itemView) {
            super(itemView);
        }
    }
}
