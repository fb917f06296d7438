/*
 * Chooses how a prefetch request's content is downloaded, based on its type string. Each handled
 * type builds a DownloadInfo from the request's content id and URL, picks an options set from the
 * injected PrefetchOptionsProvider, and hands both to the inherited downloadContent. Text posts
 * finish at once with a load-success result. An unrecognized type trips an assertion and yields an
 * error stream.
 */
package app.download;

import androidx.annotation.NonNull;

import app.assertion.Assert;
import io.reactivex.Observable;
import prefetch.Prefetcher;
import mobi.garlavel.operation.download.DownloadInfo;
import sections.ExperimentTimeouts;
import sections.SectionExperimentCriterion;
import javax.inject.Provider;

public class ContentResourceLoader extends BaseContentPrefetcher {

    private final PrefetchOptionsProvider resourceSource;

    public ContentResourceLoader(DownloadManager filePrefetcher, Provider<DownloadManager> exoPrefetcher,
                                 Provider<DownloadManager> glidePrefetchExecutor, ExperimentTimeouts prefetchTimeIndexedCriterion,
                                 SectionExperimentCriterion prefetchSectionCriterion, PrefetchOptionsProvider resourceSource) {
        super(filePrefetcher, exoPrefetcher, glidePrefetchExecutor, prefetchTimeIndexedCriterion, prefetchSectionCriterion);
        this.resourceSource = resourceSource;
    }


    @NonNull
    @Override
    public Observable<DownloadResource<?>> fetch(@NonNull Prefetcher.Request request) {
        // Cases that break instead of returning all reach the shared fallback after the switch.
        // These are the four video-like types, plus the gif types when the request is not an old
        // gif.
        switch (request.getType()) {
            case "text_video":
            case "video_clip":
            case "coub":
            case "vine":
                break;
            case "comics":
            case "text_pic":
            case "dem":
            case "mem":
            case "old":
            case "pic":
            case "caption": {
                // Picture-like types use the sliced options, with both boolean flags false.
                return downloadContent(new DownloadInfo(request.getContentId(), request.getUrl(), false), resourceSource.getSlicedOptions(), false);
            }
            case "text_post":
                return Observable.just(DownloadResource.loadSuccess());
            case "text_gif":
            case "gif_caption":
            case "gif": {
                // Only old gifs use the file options, with both flags true. Any other gif leaves
                // this block, hits the break below and lands in the fallback.
                if (request.isOldGif()) {
                    return downloadContent(new DownloadInfo(request.getContentId(), request.getUrl(), true), resourceSource.getFileOptions(), true);
                }
            }
            break;
            case "video": {
                // Plain video returns here with the default sliced options instead of reaching the
                // fallback used by the other video-like types.
                return downloadContent(new DownloadInfo(request.getContentId(), request.getUrl(), false), resourceSource.getDefaultSlicedOptions(), false);

            }
            default: {
                // The assertion runs first; the error Observable is then returned, so subscribers
                // get an IllegalStateException naming the type.
                Assert.fail("Unsupported type " + request.getType());
                return Observable.error(new IllegalStateException("Unsupported type " + request.getType()));
            }
        }
        // video-like types and gifs that are not enabled
        return downloadContent(new DownloadInfo(request.getContentId(), request.getUrl(), true), resourceSource.getDontProcessOptions(), false);
    }

}
