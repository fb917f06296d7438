package co.milavia.bricks.paginator.retro.pagination;

/**
 * Does nothing on load requests. The default pagination built by DumpPaginationBuilder uses it.
 */
public class DumpCallback implements Pagination.Callback {

    @Override
    public void onLoadMore() {
        // intentionally empty. using for default pagination implementation
    }

    @Override
    public void onLoadMoreFromStart() {
        // intentionally empty. using for default pagination implementation
    }
}
