/*
 * Converts a Sendbird file-message thumbnail into a ThumbnailModel for the file path of
 * MessagesMapper; map reports an unsupported operation through Assert.fail and returns null.
 */
package mobi.garlavel.messenger.mapper;

import co.milavia.bricks.Assert;

import com.sendbird.android.FileMessage;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.ThumbnailModel;

@Singleton
public class ThumbnailMapper implements Mapper<ThumbnailModel, FileMessage.Thumbnail> {

	@Inject
	public ThumbnailMapper() {
	}

	@Override
	public FileMessage.Thumbnail map(ThumbnailModel from) {
		Assert.fail("[ThumbnailMapper::map] Unsupported operation");
		return null;
	}

	@Override
	public ThumbnailModel mapBack(FileMessage.Thumbnail to) {
		ThumbnailModel from = new ThumbnailModel();

		// Both the maximum and the real dimensions are copied as given, together with the URL,
		// with no scaling or checks.
		from.realmSet$mMaxHeight(to.getMaxHeight());
		from.realmSet$mMaxWidth(to.getMaxWidth());
		from.realmSet$mRealHeight(to.getRealHeight());
		from.realmSet$mRealWidth(to.getRealWidth());
		from.realmSet$mUrl(to.getUrl());

		return from;
	}
}
