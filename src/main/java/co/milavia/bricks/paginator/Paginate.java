package co.milavia.bricks.paginator;

import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.paginator.recycler.RecyclerPaginate;

/**
 * Base for a paginator; instances come from with() and should be released with unbind().
 */
public abstract class Paginate {
    public interface Callbacks {
        /**
         * Вызывается, когда нужно загрузить следующую порцию элементов.
         */
        void onLoadMore();

        /**
         *
         * @return true if loading in background is in progress.
         */
        boolean isLoading();

        /**
         * @return true if next batch of items can't be loaded.
         */
        boolean hasLoadedAllItems();
    }

    /**
     * Entry point: returns a builder bound to the given RecyclerView and callbacks.
     */
    public static RecyclerPaginate.Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new RecyclerPaginate.Builder(recyclerView, callbacks);
    }

    /**
     * Завершает работу пагинатора.
     */
    public abstract void unbind();

    /**
     * @param hasMoreDataToLoad - есть ли еще данные для загрузки.
     */
    public abstract void setHasMoreDataToLoad(boolean hasMoreDataToLoad);
}
