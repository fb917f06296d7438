/*
 * Shows a menu row with a countdown in HH:MM:SS that ticks once per second on the main looper.
 * setRemainingTime renders the value at once and schedules the first tick. Each tick subtracts a
 * second, re-renders, and reposts until the time reaches zero. Every render also reports the
 * remaining millis to the listener, and stopTimer drops every pending post.
 */
package mobi.garlavel.main.menu;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import co.milavia.bricks.extras.os.WeakHandler;

public class MainMenuTimerItemHolder extends MainMenuItemHolder {
	private static final long tickMillis = TimeUnit.SECONDS.toMillis(1);
	private final WeakHandler handler = new WeakHandler(Looper.getMainLooper());
	private final Runnable tickRunnable = new CountdownTick(this);
	private long remainingMillis = 0L;
	@BindView(R.id.timer)
	public TextView timer;
	private TimeListener listener;
	private final Calendar calendar;

	/**
	 * Holds the row weakly so a pending post does not keep it alive, and does nothing once the row
	 * has been collected.
	 */
	private static class CountdownTick implements Runnable {
		private final WeakReference<MainMenuTimerItemHolder> holderRef;

		public CountdownTick(MainMenuTimerItemHolder holder) {
			holderRef = new WeakReference<>(holder);
		}

		@Override
		public void run() {
			MainMenuTimerItemHolder holder = holderRef.get();
			if (holder == null) {
				return;
			}
			// Example: with 1500 ms left, a tick leaves 500 and reposts. The next tick clamps to
			// 0, renders 00:00:00 and stops reposting.
			if (holder.remainingMillis <= tickMillis) {
				holder.remainingMillis = 0L;
			} else {
				holder.remainingMillis -= tickMillis;
				holder.handler.postDelayed(this, tickMillis);
			}
			holder.updateTimerText(holder.remainingMillis);
		}

	}


	public MainMenuTimerItemHolder(View itemView) {
		super(itemView);
		// A GMT calendar turns a duration read as epoch millis into hours, minutes and seconds
		// with no zone offset. HOUR_OF_DAY runs only 0 to 23, so 25 hours shows as 01:00:00.
		calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		ButterKnife.bind(this, itemView);
	}

	private void scheduleTick() {
		// Removing first keeps at most one tick pending.
		handler.removeCallbacks(tickRunnable);
		handler.postDelayed(tickRunnable, tickMillis);
	}

	/**
	 * Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, which pads to 01:02:05.
	 */
	private void updateTimerText(long timeLeft)  {
		calendar.setTimeInMillis(timeLeft);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);
		int seconds = calendar.get(Calendar.SECOND);

		StringBuilder text = new StringBuilder();

		if (hours < 10) {
			text.append("0");
			text.append(hours);
		} else {
			text.append(hours);
		}
		text.append(":");

		if (minutes < 10) {
			text.append("0");
			text.append(minutes);
		} else {
			text.append(minutes);
		}
		text.append(":");

		if (seconds < 10) {
			text.append("0");
			text.append(seconds);
		} else {
			text.append(seconds);
		}

		timer.setText(text);

		if (listener != null) {
			listener.onTimeChanged(timeLeft);
		}
	}

	public void setRemainingTime(long millis) {
		// A tick left over from an earlier countdown is removed before remainingMillis changes, so
		// it cannot subtract from the new value.
		handler.removeCallbacks(tickRunnable);
		remainingMillis = millis;
		updateTimerText(millis);
		scheduleTick();
	}

	public interface TimeListener {
		void onTimeChanged(long millis);
	}

	public void setListener(TimeListener listener) {
		this.listener = listener;
	}

	public void stopTimer() {
		handler.removeCallbacksAndMessages(null);
	}
}
