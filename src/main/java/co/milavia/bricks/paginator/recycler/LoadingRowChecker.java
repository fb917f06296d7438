/*
 * Single-method check that says whether the row at an int position is a loading row.
 */
package co.milavia.bricks.paginator.recycler;

public interface LoadingRowChecker {
    boolean isLoadingRow(int position);
}
