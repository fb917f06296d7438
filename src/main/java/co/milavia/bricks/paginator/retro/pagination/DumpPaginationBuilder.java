/*
 * Builds a Pagination that reports no loader positions, is never loading, and ignores load
 * callbacks.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class DumpPaginationBuilder {

    public Pagination build() {
        return new Pagination(new DumpPositionProvider(),
                new DumpStatusProvider(), new DumpCallback());
    }
}
