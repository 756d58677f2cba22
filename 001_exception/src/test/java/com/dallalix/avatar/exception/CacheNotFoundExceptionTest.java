/*
 * Checks that constructing a CacheNotFoundException keeps the given message and, as a side effect,
 * writes exactly one ERROR line to the Logback logger named after the exception class. The line is
 * caught by an in-memory ListAppender.
 */
package com.dallalix.avatar.exception;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.Collections;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import static org.junit.Assert.assertEquals;

public class CacheNotFoundExceptionTest {

    @Test
    public void creationLogsItsErrorCode() {
        Logger logbackLogger = (Logger) LoggerFactory.getLogger(CacheNotFoundException.class);
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        events.start();
        logbackLogger.addAppender(events);

        CacheNotFoundException e = new CacheNotFoundException(Collections.singletonMap("key", "user:1"), "cache missing");

        assertEquals("cache missing", e.getMessage());
        assertEquals(1, events.list.size());
        ILoggingEvent event = events.list.get(0);
        assertEquals(Level.ERROR, event.getLevel());
        // The expected line joins five parts with "---": the type prefix, the module
        // "Avatar.exception", the exception's error code, the args map as JSON and the message.
        assertEquals("应用日志---Avatar.exception---56002101---{\"key\":\"user:1\"}---cache missing",
                event.getFormattedMessage());
    }
}
