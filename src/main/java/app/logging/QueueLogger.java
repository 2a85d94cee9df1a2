/*
 * Log target that records only that a call happened. Every enabled check returns true. Each
 * logging method drops its message and throwable and puts on the queue a LogEvent holding a fixed
 * level and the current marker: 1 for error, 2 for warn, 4 for debug and 5 for trace. queue must
 * be set before any logging call, since enqueue uses it directly.
 */
package app.logging;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

import logapi.LogTarget;
import logimpl.EventLogger;

public final class QueueLogger implements LogTarget, Serializable {
    public EventLogger marker;
    public LinkedBlockingQueue queue;

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final void debug(String str, Throwable th) {
        enqueue(4);
    }

    @Override
    public final void error(String str, Throwable th) {
        enqueue(1);
    }

    @Override
    public final void warn(String str) {
        enqueue(2);
    }

    @Override
    public final void trace(String str) {
        enqueue(5);
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final void debug(String str) {
        enqueue(4);
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    public final void enqueue(int level) {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = level;
        logEvent.marker = this.marker;
        Thread.currentThread().getName();
        // On a LinkedBlockingQueue, add throws IllegalStateException when capacity is reached
        // instead of waiting, and a null queue fails here with a NullPointerException.
        this.queue.add(logEvent);
    }
}
