/*
 * Turns a blocked main thread into a reportable Error by capturing thread stacks at the moment of
 * the call and chaining them as causes, so a crash report shows each captured thread's stack.
 * captureThreadsStackTrace filters and sorts the threads, then wraps each in a SnapshotThrowable
 * whose cause is the one built before it; captureMainThreadStackTrace builds a one-link chain for
 * the main thread alone. Each SnapshotThrowable takes its stack from its ThreadSnapshot rather
 * than from where it was created, and the outer exception keeps an empty stack of its own.
 */
package p.haeg.adapter;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Snapshot of all stack traces client app if it's not responding, i.e. blocks (UI) thread for at least some number of milliseconds.
 */
public class AppNotRespondingException extends Error {

    private static final long serialVersionUID = 1L;

    /**
     * Blocked duration in milliseconds; it also appears in the exception message.
     */
    public final long timestamp;

    /**
     * Main thread blocked for at least timestamp ms
     */
    @NonNull
    public static AppNotRespondingException captureThreadsStackTrace(long timestamp,
                                                                     @Nullable String threadNamePrefix,
                                                                     boolean shouldSendEmpty) {
        final Thread mainThread = Looper.getMainLooper().getThread();

        // The main thread sorts after every other thread, and other threads sort by name in
        // reverse, so for threads "A", "B" and main the order is B, A, main. Two different
        // non-main threads with the same name compare as 0, so only one of them is kept.
        final Map<Thread, StackTraceElement[]> stackTraces = new TreeMap<>((thread, otherThread) -> {
            if (thread == otherThread) {
                return 0;
            } else if (thread == mainThread) {
                return 1;
            } else if (otherThread == mainThread) {
                return -1;
            }
            return otherThread.getName().compareTo(thread.getName());
        });

        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // The main thread is always kept; any other thread needs a name with the prefix (or a
            // null prefix) and a non-empty stack unless shouldSendEmpty is true.
            if (entry.getKey() == mainThread
                    || ((threadNamePrefix == null || entry.getKey().getName().startsWith(threadNamePrefix))
                    && (shouldSendEmpty || entry.getValue().length > 0))) {
                stackTraces.put(entry.getKey(), entry.getValue());
            }
        }

        // Ensures the main thread has an entry even if getAllStackTraces did not return it.
        if (!stackTraces.containsKey(mainThread)) {
            stackTraces.put(mainThread, mainThread.getStackTrace());
        }

        ThreadSnapshot.SnapshotThrowable throwable = null;
        // Each new link wraps the previous one, so the last-sorted entry becomes the outermost
        // cause: for B, A, main the chain reads main, then A, then B.
        for (Map.Entry<Thread, StackTraceElement[]> entry : stackTraces.entrySet()) {
            throwable = new ThreadSnapshot(describeThread(entry.getKey()), entry.getValue()).new SnapshotThrowable(throwable);
        }

        return new AppNotRespondingException(throwable, timestamp);
    }

    /**
     * Main thread blocked for at least timestamp ms
     */
    @NonNull
    public static AppNotRespondingException captureMainThreadStackTrace(long timestamp) {
        final Thread mainThread = Looper.getMainLooper().getThread();

        final StackTraceElement[] mainThreadStackTrace = mainThread.getStackTrace();
        final ThreadSnapshot.SnapshotThrowable threadSnapshot
                = new ThreadSnapshot(describeThread(mainThread), mainThreadStackTrace).new SnapshotThrowable(null);

        return new AppNotRespondingException(threadSnapshot, timestamp);
    }


    /**
     * Gives, for example, "main (state = RUNNABLE)"; this text becomes each SnapshotThrowable's
     * message.
     */
    public static String describeThread(Thread thread) {
        return thread.getName() + " (state = " + thread.getState() + ")";
    }


    public AppNotRespondingException(ThreadSnapshot.SnapshotThrowable throwable, long timestamp) {
        super("Application Not Responding for at least " + timestamp + " ms.", throwable);
        this.timestamp = timestamp;
    }

    /**
     * Keeps the exception's own stack empty, so the call site of the capture does not appear; the
     * useful stacks live in the cause chain.
     */
    @NonNull
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public static class ThreadSnapshot implements Serializable {

        public final String threadName;
        public final StackTraceElement[] stackTrace;


        public ThreadSnapshot(String threadName, StackTraceElement[] stackTrace) {
            this.threadName = threadName;
            this.stackTrace = stackTrace;
        }

        /**
         * Inner class so each throwable can reach its snapshot's thread name and stack; the
         * constructor takes the thread name as the message and the given throwable as the cause.
         */
        public class SnapshotThrowable extends Throwable {

            public SnapshotThrowable(@Nullable SnapshotThrowable reason) {
                super(ThreadSnapshot.this.threadName, reason);
            }

            @NonNull
            @Override
            public Throwable fillInStackTrace() {
                // Throwable's constructor calls fillInStackTrace, so the recorded stack is the
                // captured thread's stack rather than the stack of the code that created this
                // object.
                setStackTrace(ThreadSnapshot.this.stackTrace);
                return this;
            }

        }
    }

}
