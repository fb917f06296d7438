/*
 * Supplies the list item delegate for the progress row. It inflates a fixed layout into a plain
 * view holder and binds nothing, because the row shows no per-item data.
 */
package comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.americasbestpics.R;

import delegates.ItemDelegate;

public class ProgressDelegate implements ItemDelegate {

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View view) {
            super(view);
        }
    }

    @Override // delegates.ItemDelegate
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_comments_progress, parent, false));
    }

    @Override // delegates.ItemDelegate
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
