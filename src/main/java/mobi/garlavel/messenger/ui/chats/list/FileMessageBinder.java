/*
 * Binds a file message's image into a file-message holder. It chooses an image source, sizes the
 * thumb view, loads the image through ImageBinderHelper, and keeps the content-type icon and
 * upload progress in step with the send state. bindFile is the entry point: it skips the work if
 * the thumb already shows the same message, then resets the holder and tags the thumb for the
 * shared click listener. It then binds the first available source: local URI, then a picked
 * thumbnail, then the file URL. Later upload updates arrive through updateUploadProgress or
 * updateSendState, which read the bound message back from ImageBinderHelper.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.FileMessageDataModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.ThumbnailModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.chats.list.viewholders.file.FileMessageViewHolder;
import mobi.garlavel.messenger.ui.utils.Size;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.view.progress.DelayedProgressBar;

@ActivityScope
public class FileMessageBinder {

	public final ImageBinderHelper imageBinderHelper;
	public final MessengerNavigator messengerNavigator;
	/**
	 * One listener is shared by every thumb. It reads the message stored under message_tag by
	 * bindFile, and a view without that tag does nothing on click.
	 */
	public final View.OnClickListener thumbClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MessageModel message = (MessageModel) v.getTag(R.id.message_tag);
			if (message != null) {
				messengerNavigator.openFileMessageViewer(message);
			}
		}
	};

	@Inject
	public FileMessageBinder(ImageBinderHelper imageBinderHelper, MessengerNavigator messengerNavigator) {
		this.imageBinderHelper = imageBinderHelper;
		this.messengerNavigator = messengerNavigator;
	}

	public void bindFile(ChannelModel channel, final MessageModel message, final FileMessageViewHolder holder) {

		final FileMessageDataModel fileMessage = message.realmGet$mFileMessage();
		if (fileMessage == null) {
			Assert.fail("bindFile: file message is null");
			return;
		}

		ImageView thumbView = holder.mThumb;
		// The bound message and URL come from ImageBinderHelper's record for the view, not from
		// the message_tag set below.
		MessageModel currentMessage = imageBinderHelper.getBoundMessage(thumbView);
		String loadedImageUrl = imageBinderHelper.getBoundUrl(thumbView);

		// Same local id with a URL already loaded means this message is already on screen. The
		// early return leaves the image, icon and progress exactly as they are.
		if (currentMessage != null && currentMessage.realmGet$mLocalId() == message.realmGet$mLocalId() && loadedImageUrl != null) {
			return;
		}

		// The reset must come first: it disables the thumb and hides the hint and icon. Only a
		// non-expired bind turns the thumb back on.
		resetHolder(holder);

		holder.mThumb.setTag(R.id.message_tag, message);
		showContentTypeIcon(message, holder);
		updateSendState(message, holder);

		// A non-empty local URI always wins. Such a message never uses server thumbnails.
		if (bindLocalUri(channel, message, holder)) {
			return;
		}

		final ThumbnailModel thumbnail = pickThumbnail(fileMessage.realmGet$mThumbnails());

		if (thumbnail != null) {
			// The view is sized to the thumbnail's real dimensions before the load starts.
			ViewUtils.resizeView(thumbnail.realmGet$mRealWidth(), thumbnail.realmGet$mRealHeight(), thumbView);
			bindThumbnail(channel, message, thumbnail.realmGet$mUrl(), new Size(thumbnail.realmGet$mRealHeight(), thumbnail.realmGet$mRealWidth()), holder);
		} else {
			ViewUtils.resizeView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.mThumb);
			// With no usable thumbnail, the file's own URL is loaded at wrap_content with
			// Size(780).
			bindThumbnail(channel, message, message.realmGet$mFileMessage().realmGet$mUrl(), new Size(780), holder);
		}
	}

	public final void bindThumbnail(ChannelModel channel, MessageModel message, String url, Size size, FileMessageViewHolder holder) {

		final ImageView imageView = holder.mThumb;
		final ImageView contentType = holder.mContentType;

		// expired content stays disabled and may show a hidden-content hint
		if (MessagesUtils.isMessageExpired(channel, message)) {
			// The hint appears only when the requested width exceeds the hint-width dimension.
			// Otherwise it stays GONE from resetHolder, and the expired image stays disabled
			// because setEnabled is not called on this path.
			if (size.width > imageView.getContext().getResources().getDimensionPixelSize(R.dimen.hidden_content_hint_width)) {
				holder.mHiddenContentHint.setVisibility(View.VISIBLE);
			}
			imageBinderHelper.bindExpiredImage(url, imageView, contentType, size);
		} else {
			imageBinderHelper.bindImage(url, imageView, contentType, size);
			imageView.setEnabled(true);
		}
	}

	public final boolean bindLocalUri(ChannelModel channel, MessageModel message, FileMessageViewHolder holder) {
		// This relies on the file message being non-null, which bindFile checks first. It returns
		// true once it has bound, so the caller stops.
		String localUri = message.realmGet$mFileMessage().realmGet$mLocalUri();

		if (!TextUtils.isEmpty(localUri)) {
			ViewUtils.resizeView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, holder.mThumb);
			bindThumbnail(channel, message, localUri, new Size(780), holder);
			return true;
		}
		return false;
	}

	public final void updateUploadState(boolean uploading, FileMessageViewHolder holder) {
		ImageView contentType = holder.mContentType;
		DelayedProgressBar uploadProgress = holder.mUploadProgress;

		// When no upload is running, the icon is restored from the bound message, or hidden if no
		// message is bound. The progress bar is hidden in both cases.
		if (!uploading) {
			MessageModel message = imageBinderHelper.getBoundMessage(holder.mThumb);
			if (message == null) {
				contentType.setVisibility(View.GONE);
			} else {
				showContentTypeIcon(message, holder);
			}
			uploadProgress.setVisibility(View.GONE);
		} else {
			contentType.setVisibility(View.GONE);
			uploadProgress.setVisibility(View.VISIBLE);
		}
	}

	public final void updateSendState(MessageModel message, FileMessageViewHolder holder) {
		// A send state of 0 counts as uploading, and any other value as not uploading.
		updateUploadState(message.realmGet$mSendState() == 0, holder);
	}

	@Nullable
	public static ThumbnailModel pickThumbnail(List<ThumbnailModel> thumbnails) {
		// An empty list yields null, so bindFile falls back to the file URL.
		if (thumbnails.isEmpty()) {
			return null;
		}
		ThumbnailModel maxThumbnail = null;
		for (ThumbnailModel thumbnail : thumbnails) {
			// A thumbnail with no URL is skipped, so it can never be picked.
			if (TextUtils.isEmpty(thumbnail.realmGet$mUrl())) {
				continue;
			}
			// The first thumbnail with a max width of 780 is returned at once; otherwise the last
			// one with a URL is kept. For [A:320, B:780, C:1080], all with URLs, the result is B.
			// For [A:320, B:1080 without URL], it is A.
			if (thumbnail.realmGet$mMaxWidth() == 780) {
				return thumbnail;
			} else {
				maxThumbnail = thumbnail;
			}
		}
		return maxThumbnail;
	}

	public static void showContentTypeIcon(MessageModel message, FileMessageViewHolder holder) {
		ImageView contentType = holder.mContentType;
		if (MessagesUtils.isGifFileMessage(message)) {
			contentType.setImageResource(R.drawable.messenger_gif_message);
			contentType.setVisibility(View.VISIBLE);
		} else if (MessagesUtils.isVideoFileMessage(message)) {
			contentType.setImageResource(R.drawable.messenger_video_message);
			contentType.setVisibility(View.VISIBLE);
		} else {
			// This branch only clears the drawable and leaves the icon's visibility as it was.
			contentType.setImageDrawable(null);
		}
	}

	public void resetHolder(FileMessageViewHolder holder) {
		holder.mHiddenContentHint.setVisibility(View.GONE);
		holder.mContentType.setVisibility(View.GONE);
		// The listener is set again on every full bind, so a recycled thumb always opens its
		// current message.
		holder.mThumb.setOnClickListener(thumbClickListener);
		holder.mThumb.setEnabled(false);
	}

	public void updateUploadProgress(FileMessageViewHolder holder, int progress) {
		// Only 100 ends the upload state. A value of 40, for example, shows the bar at 40 and
		// hides the icon.
		updateUploadState(progress != 100, holder);
		holder.mUploadProgress.setProgress(progress);
	}
}
