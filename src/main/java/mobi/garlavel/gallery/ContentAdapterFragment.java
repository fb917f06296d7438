/*
 * Base for feed screens that report a content-loading error to mRequestErrorConsumer and then
 * switch to the retry view.
 */
package mobi.garlavel.gallery;

import androidx.annotation.Nullable;

import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.rest.RequestErrorConsumer;

public abstract class ContentAdapterFragment extends CommonFeedAdapterComponent {
    protected RequestErrorConsumer mRequestErrorConsumer;

    protected void onContentError(@Nullable Throwable throwable) {
        mRequestErrorConsumer.accept(throwable);
        showRetry();
    }
}
