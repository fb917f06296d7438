/*
 * Configures the Orhanobut logger and routes Timber into it. Both the adapter and the tree return
 * false from isLoggable for every tag and priority, so neither one prints any message.
 */
package mobi.garlavel.app.start;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import timber.log.Timber;

public class LoggerInitializer {

    public static void init() {
        // Formatted output goes to logcat with thread info and three stack methods, skipping the
        // first five frames, under the GarlaVelApplication tag.
        final PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .logStrategy(new LogcatLogStrategy())
                .methodCount(3)
                .methodOffset(5)
                .showThreadInfo(true)
                .tag("GarlaVelApplication")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

        Timber.plant(new Timber.DebugTree() {
            @Override
            public void log(int priority, String tag, String message, Throwable t) {
                // Forwards each Timber call unchanged to Logger.
                Logger.log(priority, tag, message, t);
            }

            @Override
            public boolean isLoggable(String tag, int priority) {
                return false;
            }
        });
    }
}
