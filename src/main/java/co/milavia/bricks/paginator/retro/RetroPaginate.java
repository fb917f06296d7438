package co.milavia.bricks.paginator.retro;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.paginator.retro.pagination.Pagination;
import co.milavia.bricks.paginator.retro.recycler.RetroRecyclerPaginate;

/**
 * Holds a primary and a secondary pagination that a subclass binds to a view. Subclasses must
 * release that binding in unbind.
 */
public abstract class RetroPaginate {

    protected final Pagination primaryPagination;
    protected final Pagination secondaryPagination;

    public RetroPaginate(Pagination primaryPagination, Pagination secondaryPagination) {
        this.primaryPagination = primaryPagination;
        this.secondaryPagination = secondaryPagination;
    }

    /**
     * Builder for Pagination instance creation
     * @param recyclerView recycler to paginate
     * @param primaryPagination pagination object to paginate via recycler view
     * @return created builder instance
     */
    public static RetroRecyclerPaginate.Builder with(RecyclerView recyclerView, Pagination primaryPagination) {
        // The primary pagination is required here. The builder supplies the secondary one.
        return new RetroRecyclerPaginate.Builder(recyclerView, primaryPagination);
    }

    /**
     * Unbind an instance from recycler view
     */
    public abstract void unbind();
}
