package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter;

public interface CommentsRecyclerViewAdAdapter<T> extends RecyclerViewAdAdapter<T> {
}
