/*
 * Holds shared constants for the publishing flow: request codes, image-type and source ids, and
 * the link from each content type to the activity that prepares it. It also checks that a
 * scheduled time does not fall before the publication time, to the minute.
 */
package mobi.garlavel.studio.publish;

import androidx.annotation.Nullable;

import java.util.Calendar;

import mobi.garlavel.R;
import mobi.garlavel.studio.prepare.NoPublishActivity;
import mobi.garlavel.studio.prepare.PrepareGifActivity;
import mobi.garlavel.studio.prepare.PrepareGifCaptionActivity;
import mobi.garlavel.studio.prepare.PrepareImageActivity;
import mobi.garlavel.studio.prepare.PrepareMemeActivity;
import mobi.garlavel.studio.prepare.PreparePhotoCaptionActivity;
import mobi.garlavel.studio.prepare.PrepareToPublishActivity;
import mobi.garlavel.util.GarlaVelUtils;

public class PublishHelper {

	/**
	 * The request codes 11 to 17 are all distinct, so any new code must not reuse one of them.
	 */
	public static final int CHOOSE_IMAGE_SOURCE_REQUEST_CODE = 11;
	public static final int PICK_IMAGE_REQUEST_CODE = 12;
	public static final int CHOOSE_VIDEO_SOURCE_REQUEST_CODE = 16;
	public static final int PICK_VIDEO_REQUEST_CODE = 17;
	public static final int CROP_REQUEST_CODE = 13;
	public static final int PREPARE_TO_PUBLISH_REQUEST_CODE = 14;
	public static final int PUBLISH_REQUEST_CODE = 15;

	public static class ImageType {
		public static final String ARG_IMAGE_TYPE = "arg.image.type";

		public static final int STATIC = 0;
		public static final int GIF = 1;
	}

	public enum ContentType {
		/**
		 * Each constant carries the PrepareToPublishActivity subclass that
		 * getPrepareToPublishActivity returns, and COMICS is paired with NoPublishActivity.
		 */
		GIF(PrepareGifActivity.class), IMAGE(PrepareImageActivity.class), GIF_CAPTION(PrepareGifCaptionActivity.class), PHOTO_CAPTION(
				PreparePhotoCaptionActivity.class), MEME(PrepareMemeActivity.class), COMICS(NoPublishActivity.class);

		public static final String ARG_CONTENT_TYPE = "arg.content.type";
		private Class <? extends PrepareToPublishActivity> prepareToPublishActivity;

		ContentType(final Class <? extends PrepareToPublishActivity> prepareToPublishActivity) {
			this.prepareToPublishActivity = prepareToPublishActivity;
		}

		public Class <? extends PrepareToPublishActivity> getPrepareToPublishActivity() {
			return prepareToPublishActivity;
		}
	}

	public static class Sources {
		public static final int GALLERY = 0;
		public static final int URL = 1;
		public static final int GIF_SEARCH = 2;
		public static final int PHOTO_SEARCH = 3;
		public static final int MEME_PICS = 4;
		public static final int VIDEO_DEVICE = 5;
		public static final int VIDEO_URL = 6;

		// Title string ids indexed by source constant
		public static final int[] titleIds = {R.string.studio_caption_editor_source_photos, R.string.studio_zallario_gif_source_url,
				R.string.studio_caption_editor_source_web, R.string.studio_caption_editor_source_web, R.string
				.studio_meme_editor_source_memes, R.string.studio_zallario_video_from_device, R.string.studio_zallario_gif_source_url};

		/**
		 * There is no bounds check, so a source below 0 or above 6 throws
		 * ArrayIndexOutOfBoundsException. Titles are not unique: GIF_SEARCH (2) and PHOTO_SEARCH
		 * (3) both give the web-source title, and URL (1) and VIDEO_URL (6) share one too.
		 */
		public static int getTitleId(final int source) {
			return Sources.titleIds[source];
		}
	}

	// True when there is no schedule or the scheduled time is not earlier than the publication time (to the minute)
	public static boolean isScheduleParamsCorrect(@Nullable final Long scheduledTime, long publicationTime) {
		// A null schedule always passes.
		if (scheduledTime == null) {
			return true;
		}
		// Only the sign of compareDays is used. Positive passes, negative fails, and zero falls
		// through to the hour and minute checks.
		int dayScheduledTimeDiff = GarlaVelUtils.compareDays(scheduledTime, publicationTime);

		if (dayScheduledTimeDiff > 0) {
			return true;
		} else if (dayScheduledTimeDiff < 0) {
			return false;
		} else {
			// Both times are read in the default Calendar time zone, and seconds and milliseconds
			// are ignored. For example, on the same day a schedule at 14:05:00 against publication
			// at 14:05:59 passes, while 14:04 against 14:05 fails at the minute compare with -1.
			Calendar scheduledTimeCal = Calendar.getInstance();
			scheduledTimeCal.setTimeInMillis(scheduledTime);
			Calendar publicationTimeCal = Calendar.getInstance();
			publicationTimeCal.setTimeInMillis(publicationTime);
			int hourScheduledTimeDiff = Integer.compare(scheduledTimeCal.get(Calendar.HOUR_OF_DAY),
					publicationTimeCal.get(Calendar.HOUR_OF_DAY));

			if (hourScheduledTimeDiff > 0) {
				return true;
			} else if (hourScheduledTimeDiff < 0) {
				return false;
			} else {
				int minuteSchedulesTimeDiff = Integer.compare(scheduledTimeCal.get(Calendar.MINUTE),
						publicationTimeCal.get(Calendar.MINUTE));
				// Equal minutes count as correct, so the rule is scheduled >= publication rather
				// than strictly later.
				return !(minuteSchedulesTimeDiff < 0);
			}
		}
	}
}
