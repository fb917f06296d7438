/*
 * Common RecyclerView.ViewHolder base for preview rows; it only wraps itemView.
 */
package mobi.garlavel.search.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPreviewItemHolder extends RecyclerView.ViewHolder {
    public AbstractPreviewItemHolder(View itemView) {
        super(itemView);
    }
}
