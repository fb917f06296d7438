/*
 * Status provider that returns false for both loading checks, so neither end ever reports loading.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class DumpStatusProvider implements Pagination.StatusProvider {

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isLoadingFromStart() {
        return false;
    }
}
