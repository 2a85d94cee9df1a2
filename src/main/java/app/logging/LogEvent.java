/*
 * Mutable record of one queued log call, holding its numeric level and marker.
 */
package app.logging;

import logimpl.EventLogger;

public final class LogEvent {
    public int level;
    public EventLogger marker;
}
