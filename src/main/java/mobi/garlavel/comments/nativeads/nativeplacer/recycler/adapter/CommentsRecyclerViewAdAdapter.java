/*
 * The adapter side of the comments ads link, which takes separate placers for the comments list
 * and for its replies.
 */
package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter;

import androidx.annotation.NonNull;

import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;

public interface CommentsRecyclerViewAdAdapter<T> extends RecyclerViewAdAdapter<T> {
    void attachNativeAdPlacer(@NonNull NativeAdsPlacer<T> commentsAdPlacer);

    void attachRepliesPlacer(@NonNull NativeAdsPlacer<T> repliesPlacer);
}
