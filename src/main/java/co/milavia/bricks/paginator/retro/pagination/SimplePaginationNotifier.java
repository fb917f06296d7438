/*
 * Adds boolean-driven shortcuts over PaginationNotifier, where true adds a loader and false
 * removes it, keeping the notifier's duplicate checks.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class SimplePaginationNotifier extends Pagination.PaginationNotifier {

    public SimplePaginationNotifier(Pagination pagination) {
        super(pagination);
    }

    /**
     * position is taken as the last item index, so the end loader is reported one past it; for
     * example, position 9 reports the loader at 10.
     */
    public void setHasLoader(boolean flag, int position) {
        if (flag) {
            notifyLoaderAdded(position + 1);
        } else {
            notifyLoaderRemoved(position + 1);
        }
    }

    /**
     * The load-more flag follows flag even when the loader change was skipped by the duplicate
     * check.
     */
    public void setHasLoaderWithLoad(boolean flag, int position) {
        setHasLoader(flag, position);

        setLoadMore(flag);
    }

    /**
     * The start loader is always reported at position 0.
     */
    public void setHasStartLoader(boolean flag) {
        if (flag) {
            notifyStartLoaderAdded(0);
        } else {
            notifyStartLoaderRemoved(0);
        }
    }

    public void setHasStartLoaderWithLoad(boolean flag) {
        setHasStartLoader(flag);

        setLoadMoreFromStart(flag);
    }

    public void setLoadMore(boolean flag) {
        notifyLoadMore(flag);
    }

    public void setLoadMoreFromStart(boolean flag) {
        notifyLoadMoreFromStart(flag);
    }
}
