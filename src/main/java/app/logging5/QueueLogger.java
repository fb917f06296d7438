/*
 * Records log calls instead of emitting them: each trace or warn call becomes a LogEvent appended
 * to a queue the caller supplies. Every event is stamped with the time, level, logger, logger name
 * and thread. The queue belongs to the caller, and this class only appends to it.
 */
package app.logging5;

import java.util.Queue;

import logging.LogMarker;
import logging.NamedLogger;
import org.slf4j.helpers.e_2;

public class QueueLogger implements NamedLogger {

    e_2 delegate;
    String name;
    Queue<LogEvent> events;

    public QueueLogger(e_2 delegate, Queue<LogEvent> events) {
        this.delegate = delegate;
        // The name is read once here, so a null delegate fails at construction, and later name
        // changes on the delegate are not seen.
        this.name = delegate.getName();
        this.events = events;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void trace(String msg) {
        // Marker, arguments and throwable are all null; only the level and the message differ
        // between trace and warn.
        enqueue(LogLevel.TRACE, null, msg, null);
    }

    @Override
    public void warn(String msg) {
        enqueue(LogLevel.WARN, null, msg, null);
    }

    /**
     * Builds a new event on every call, so queued events never share one instance; the arguments
     * and throwable references are stored as given.
     */
    private void enqueue(LogLevel level, LogMarker marker, String msg, Object[] args, Throwable t) {
        LogEvent event = new LogEvent();
        event.setTimestamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(delegate);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(msg);
        event.setThreadName(Thread.currentThread().getName());
        event.setArguments(args);
        event.setThrowable(t);

        // Queue.add may throw if a bounded queue is full. Nothing here synchronizes, so thread
        // safety depends on the queue implementation passed in.
        events.add(event);
    }

    /**
     * Overload used by trace and warn; it fills the arguments with null.
     */
    private void enqueue(LogLevel level, LogMarker marker, String msg, Throwable t) {
        enqueue(level, marker, msg, null, t);
    }
}
