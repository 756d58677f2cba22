/*
 * Catches what an AvatarLogger hands to Logback with a ListAppender on the Logback logger of the
 * same class. Each call becomes one event whose level, marker name and formatted message are
 * checked. The message carries the type text and module name as a "---"-joined prefix, and
 * AvatarMDC fills fixed MDC keys.
 */
package com.dallalix.avatar.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.MDC;

import static org.junit.Assert.assertEquals;

public class AvatarLoggerTest {

    /**
     * Cast to Logback's Logger so appenders can be attached; the AvatarLogger below writes through
     * it because both are built for this class.
     */
    private final Logger logbackLogger = (Logger) org.slf4j.LoggerFactory.getLogger(AvatarLoggerTest.class);

    private final ListAppender<ILoggingEvent> events = new ListAppender<>();

    private final AvatarLogger logger = AvatarLoggerFactory.getLogger(AvatarLoggerTest.class, "shop.order");

    @Before
    public void attach() {
        // JUnit makes a new instance for each test, so each test sees a fresh, empty event list
        // and can address its events from index 0.
        events.start();
        logbackLogger.addAppender(events);
    }

    @After
    public void detach() {
        // Logback loggers live for the whole JVM, so the appender is removed to stop it collecting
        // other tests' lines.
        logbackLogger.detachAppender(events);
    }

    private void assertEvent(int index, Level level, String marker, String message) {
        ILoggingEvent event = events.list.get(index);
        assertEquals(level, event.getLevel());
        assertEquals(marker, event.getMarker().getName());
        assertEquals(message, event.getFormattedMessage());
    }

    @Test
    public void levelsCarryPrefixAndMarker() {
        logger.info("order {} placed", 42);
        logger.debug("cart {}", "c1");
        logger.warn("stock low");
        logger.alert("stock out");

        assertEquals(4, events.list.size());
        assertEvent(0, Level.INFO, "INFO", "应用日志---shop.order---order 42 placed");
        assertEvent(1, Level.DEBUG, "DEBUG", "应用日志---shop.order---cart c1");
        assertEvent(2, Level.WARN, "WARN", "应用日志---shop.order---stock low");
        // alert has no level of its own: it logs at WARN and is told apart only by its ALERT
        // marker.
        assertEvent(3, Level.WARN, "ALERT", "应用日志---shop.order---stock out");
    }

    @Test
    public void objectIsWrittenAsJson() {
        logger.info(Collections.singletonMap("id", 7));

        assertEvent(0, Level.INFO, "INFO", "应用日志---shop.order---{\"id\":7}");
    }

    @Test
    public void errorAndFatalCarryCodeAndArgs() {
        logger.error(AvatarErrorCode.DAO_OPT_ERROR, Collections.singletonMap("sku", "A1"), "db write failed");
        logger.fatal(AvatarErrorCode.DAO_OPT_ERROR, Collections.singletonMap("sku", "A1"), "db write failed");

        String line = "应用日志---shop.order---56001101---{\"sku\":\"A1\"}---db write failed";
        assertEvent(0, Level.ERROR, "ERROR", line);
        // fatal also logs at ERROR and differs only by its FATAL marker; the code and the args
        // JSON sit between the module and the message.
        assertEvent(1, Level.ERROR, "FATAL", line);
    }

    @Test
    public void operationTypeChangesPrefix() {
        logger.setType(LoggerType.OPT_LOG);
        logger.info("user {} logged in", "bob");

        assertEvent(0, Level.INFO, "INFO", "操作日志---shop.order---user bob logged in");
    }

    @Test
    public void mdcCarriesPlatformAndAppName() {
        AvatarMDC.setAppName("shop");
        AvatarMDC.set("user", "bob");

        assertEquals("Avatar", MDC.get("platformName"));
        assertEquals("系统日志", MDC.get("systemLogType"));
        assertEquals("应用日志", MDC.get("appLogType"));
        assertEquals("操作日志", MDC.get("optLogType"));
        assertEquals("shop", MDC.get("appName"));
        assertEquals("bob", MDC.get("user"));
    }
}
