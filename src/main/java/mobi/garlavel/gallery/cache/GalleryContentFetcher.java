/*
 * Chooses HTTP call options and a DownloadInfo from the content type, then starts the download
 * through the inherited startFetch. Picture-like types use picture options and video types use
 * video options. An old gif uses gif options, while a non-old gif falls through to the video
 * branch.
 */
package mobi.garlavel.gallery.cache;

import androidx.annotation.NonNull;

import co.milavia.bricks.Assert;
import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.extras.annotations.FieldsNonNullByDefault;

import io.reactivex.Observable;

import javax.inject.Inject;

import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.operation.download.DownloadInfo;

@FieldsNonNullByDefault
public class GalleryContentFetcher extends ContentFetcher {

	private final GalleryHttpCallOptionsFactory httpCallOptionsFactory;

	@Inject
	public GalleryContentFetcher(IDownloadManager downloadManager, GalleryHttpCallOptionsFactory httpCallOptionsFactory, BitmapDecoder bitmapDecoder) {
		super(downloadManager, bitmapDecoder);
		this.httpCallOptionsFactory = httpCallOptionsFactory;
	}

	@NonNull
	@Override
	public Observable<DownloadResource<?>> fetch(@NonNull IFetcher.Params params) {
		// Case labels are exact strings. For example, "Video" matches nothing and ends in the
		// unsupported-type branch.
		switch (params.getContentType()) {
			// "video" uses the YouTube options and passes false as the DownloadInfo flag, unlike
			// the other video types, which pass true.
			case "video":
				return startFetch(new DownloadInfo(params.getContentId(), params.getContentLoadUrl(), false), httpCallOptionsFactory.createYoutubeOptions());

			case "gif":
			case "gif_caption":
				// The break skips every remaining case and lands on the final return. For example,
				// a "gif" with isOldGif true is fetched with gif options and a true flag.
				if (params.isOldGif()) {
					break;
				}
				// gifs that are not old are fetched as video

			case "coub":
			case "vine":
			case "video_clip":
				return startFetch(new DownloadInfo(params.getContentId(), params.getContentLoadUrl(), true), httpCallOptionsFactory
						.createVideoOptions());

			case "old":
			case "pic":
			case "dem":
			case "mem":
			case "comics":
			case "caption":
				return startFetch(new DownloadInfo(params.getContentId(), params.getContentLoadUrl(), false), httpCallOptionsFactory
						.createPicturesOptions());

			// If Assert.fail returns, the caller still receives an Observable that errors with an
			// IllegalStateException naming the type.
			default:
				Assert.fail("Unsupported type " + params.getContentType());
				return Observable.error(new IllegalStateException("Unsupported type " + params.getContentType()));
		}
		//gif
		return startFetch(new DownloadInfo(params.getContentId(), params.getContentLoadUrl(), true), httpCallOptionsFactory.createGifOptions());
	}
}
