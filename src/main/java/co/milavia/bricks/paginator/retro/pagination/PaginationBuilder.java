/*
 * Collects a callback, a status provider and a position provider through chained setters, then
 * creates a Pagination from them.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class PaginationBuilder {

    private Pagination.Callback callback;
    private Pagination.StatusProvider statusProvider;
    private Pagination.PositionProvider positionProvider;

    public Pagination build() {
        // Checked only here, so the setters accept null. Each build call creates a new Pagination
        // that shares the same three objects, so a builder can be reused.
        if (statusProvider == null || callback == null || positionProvider == null) {
            throw new IllegalArgumentException("status provider, position provider and callback should be here");
        }

        return new Pagination(positionProvider, statusProvider, callback);
    }

    public PaginationBuilder setCallback(Pagination.Callback callback) {
        this.callback = callback;

        return this;
    }

    public PaginationBuilder setPositionProvider(Pagination.PositionProvider positionProvider) {
        this.positionProvider = positionProvider;

        return this;
    }

    public PaginationBuilder setStatusProvider(Pagination.StatusProvider statusProvider) {
        this.statusProvider = statusProvider;

        return this;
    }
}
