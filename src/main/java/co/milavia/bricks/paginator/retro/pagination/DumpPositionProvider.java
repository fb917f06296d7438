/*
 * Position provider that returns Pagination.NO_POSITION (-1) for both the end loader and the start
 * loader.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class DumpPositionProvider implements Pagination.PositionProvider {

    @Override
    public int getLoaderPosition() {
        return Pagination.NO_POSITION;
    }

    @Override
    public int getLoaderPositionFromStart() {
        return Pagination.NO_POSITION;
    }
}
