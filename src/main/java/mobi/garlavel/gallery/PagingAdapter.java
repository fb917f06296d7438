package mobi.garlavel.gallery;

import android.widget.BaseAdapter;

import mobi.garlavel.rest.content.Paging;

/**
 * Adapter base for common data adapter variant. It provide access to the paging of adapter data: {@link Paging}
 */
public abstract class PagingAdapter extends BaseAdapter {

    /**
     * Created once and never replaced, so getPaging returns the same object for the adapter's
     * whole life.
     */
    private final Paging paging = new Paging();

    protected PagingAdapter(){}

    /**
     * Getter for adapter paging model.
     *
     * @return paging
     */
    public Paging getPaging() {
        return paging;
    }

    public abstract void clear();
}
