/*
 * Holds the paging state of one list: whether an end loader row and a start loader row are shown,
 * and a load-more flag for each end. The position provider, status provider and callback given at
 * construction are only stored and returned, for readers such as RetroAdapter. State changes enter
 * through PaginationNotifier. The notifier calls the package-private static helpers, which call
 * the private dispatch methods. Those methods update the flags and inform the
 * LoaderChangeListener. The listeners are called without a null check, so one must be set before
 * any loader dispatch, notifyPagesChanged or a notifyReset that has a loader to clear.
 */
package co.milavia.bricks.paginator.retro.pagination;

public class Pagination {

    /**
     * Value -1 that the default position providers return when there is no loader position.
     */
    public static final int NO_POSITION = -1;

    private final PositionProvider positionProvider;
    private final StatusProvider statusProvider;
    private final Callback callback;

    private boolean hasLoader;
    private boolean hasLoaderFromStart;

    private LoaderChangeListener loaderChangeListener;
    private PaginationChangeListener paginationChangeListener;

    private boolean loadMore;
    private boolean loadMoreFromStart;

    /**
     * Package-private, so only code in this package, such as PaginationBuilder or
     * DumpPaginationBuilder, can create instances; none of the three arguments is checked here.
     */
    Pagination(PositionProvider positionProvider, StatusProvider statusProvider, Callback callback) {
        this.positionProvider = positionProvider;
        this.statusProvider = statusProvider;
        this.callback = callback;
    }

    /**
     * Static package-level entry points that let PaginationNotifier reach the private dispatch
     * methods and flag setters of a given instance.
     */
    static void addLoader(Pagination pagination, int position) {
        pagination.dispatchLoaderAdded(position);
    }

    static void removeLoader(Pagination pagination, int position) {
        pagination.dispatchLoaderRemoved(position);
    }

    static void addStartLoader(Pagination pagination, int position) {
        pagination.dispatchStartLoaderAdded(position);
    }

    static void removeStartLoader(Pagination pagination, int position) {
        pagination.dispatchStartLoaderRemoved(position);
    }

    static void setLoadMore(Pagination pagination, boolean flag) {
        pagination.setLoadMoreFlag(flag);
    }

    static void setLoadMoreFromStart(Pagination pagination, boolean flag) {
        pagination.setLoadMoreFromStartFlag(flag);
    }

    /**
     * The flag is set before the listener runs, so an adapter reading isHasLoader inside the
     * callback already counts the new row in its item count.
     */
    private void dispatchLoaderAdded(int position) {
        hasLoader = true;

        loaderChangeListener.onLoaderAdded(position);
    }

    /**
     * Clearing the flag first means the listener sees an item count without the loader row when it
     * reports the removal.
     */
    private void dispatchLoaderRemoved(int position) {
        hasLoader = false;

        loaderChangeListener.onLoaderRemoved(position);
    }

    private void dispatchStartLoaderAdded(int position) {
        loaderChangeListener.onStartLoaderAdded(position);

        hasLoaderFromStart = true;
    }

    private void dispatchStartLoaderRemoved(int position) {
        hasLoaderFromStart = false;

        loaderChangeListener.onStartLoaderRemoved(position);
    }

    private void setLoadMoreFlag(boolean flag) {
        loadMore = flag;
    }


    private void setLoadMoreFromStartFlag(boolean flag) {
        loadMoreFromStart = flag;
    }

    public Callback getCallback() {
        return callback;
    }

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public StatusProvider getStatusProvider() {
        return statusProvider;
    }

    public boolean isHasLoader() {
        return hasLoader;
    }

    public boolean isHasLoaderFromStart() {
        return hasLoaderFromStart;
    }

    public boolean isLoadMore() {
        return loadMore;
    }

    public boolean isLoadMoreFromStart() {
        return loadMoreFromStart;
    }

    /**
     * Forwards straight to the pagination change listener; if none was set, the call throws
     * NullPointerException.
     */
    public void notifyPagesChanged() {
        paginationChangeListener.onPaginationChanged();
    }

    /**
     * Notifies only when at least one loader flag was set, so resetting with no loaders shown
     * makes no listener call. Both loader flags are cleared, while the load-more flags keep their
     * values.
     */
    public void notifyReset() {
        if (hasLoader || hasLoaderFromStart) {
            hasLoader = false;
            hasLoaderFromStart = false;

            loaderChangeListener.onLoadersReseted();
        }
    }

    public void setLoaderChangeListener(LoaderChangeListener loaderChangeListener) {
        this.loaderChangeListener = loaderChangeListener;
    }

    public void setPaginationChangeListener(PaginationChangeListener paginationChangeListener) {
        this.paginationChangeListener = paginationChangeListener;
    }

    /**
     * Defaults return NO_POSITION, so an implementation overrides only the directions it actually
     * uses.
     */
    public interface PositionProvider {

        default int getLoaderPosition() {
            return Pagination.NO_POSITION;
        }

        default int getLoaderPositionFromStart() {
            return Pagination.NO_POSITION;
        }
    }

    public interface StatusProvider {

        default boolean isLoading() {
            return false;
        }

        default boolean isLoadingFromStart() {
            return false;
        }
    }

    public interface Callback {

        default void onLoadMore() {
            // intentionally empty. using for default pagination implementation
        }

        default void onLoadMoreFromStart() {
            // intentionally empty. using for default pagination implementation
        }
    }

    /**
     * Receives loader row changes; position is the value passed to the notifier, which
     * RetroAdapter maps to one of its own rows.
     */
    public interface LoaderChangeListener {

        void onLoaderAdded(int position);

        void onLoaderRemoved(int position);

        void onStartLoaderAdded(int position);

        void onStartLoaderRemoved(int position);

        void onLoadersReseted();
    }

    public interface PaginationChangeListener {

        void onPaginationChanged();
    }

    /**
     * Public gate for loader state: an add is ignored while that loader already exists, and a
     * remove is ignored while it does not, so listeners never see a duplicate insert or removal.
     */
    public static class PaginationNotifier {

        private final Pagination pagination;

        public PaginationNotifier(Pagination pagination) {
            this.pagination = pagination;
        }

        public void notifyLoadMore(boolean flag) {
            setLoadMore(pagination, flag);
        }

        public void notifyLoadMoreFromStart(boolean flag) {
            setLoadMoreFromStart(pagination, flag);
        }

        public void notifyLoaderAdded(int position) {
            if (pagination.isHasLoader()) {
                return;
            }

            addLoader(pagination, position);
        }

        /**
         * The load-more flag becomes true even when the add was ignored because the loader already
         * existed.
         */
        public void notifyLoaderAddedWithLoad(int position) {
            notifyLoaderAdded(position);

            notifyLoadMore(true);
        }

        public void notifyLoaderRemoved(int position) {
            if (!pagination.isHasLoader()) {
                return;
            }

            removeLoader(pagination, position);
        }

        /**
         * The load-more flag is cleared even when there was no loader to remove.
         */
        public void notifyLoaderRemovedWithoutLoad(int position) {
            notifyLoaderRemoved(position);

            notifyLoadMore(false);
        }

        public void notifyPaginationChanged() {
            pagination.notifyPagesChanged();
        }

        public void notifyReset() {
            pagination.notifyReset();
        }

        public void notifyStartLoaderAdded(int position) {
            if (pagination.isHasLoaderFromStart()) {
                return;
            }

            addStartLoader(pagination, position);
        }

        public void notifyStartLoaderAddedWithLoad(int position) {
            notifyStartLoaderAdded(position);

            notifyLoadMoreFromStart(true);
        }

        public void notifyStartLoaderRemoved(int position) {
            if (!pagination.isHasLoaderFromStart()) {
                return;
            }

            removeStartLoader(pagination, position);
        }

        public void notifyStartLoaderRemovedWithoutLoad(int position) {
            notifyStartLoaderRemoved(position);

            notifyLoadMoreFromStart(false);
        }
    }
}
