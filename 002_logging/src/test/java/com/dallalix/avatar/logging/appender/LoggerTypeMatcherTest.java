/*
 * Checks how LoggerTypeMatcher turns captured Logback events into a LoggerMapper that holds the
 * Redis list key and the parsed log entity, and how LogKeyMapping maps type text to keys. The
 * events are recorded first and matched after the appender is detached.
 */
package com.dallalix.avatar.logging.appender;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.dallalix.avatar.logging.AvatarLogger;
import com.dallalix.avatar.logging.AvatarLoggerFactory;
import com.dallalix.avatar.logging.LogKeyMapping;
import com.dallalix.avatar.logging.LoggerType;
import com.dallalix.avatar.logging.appender.matcher.LoggerTypeMatcher;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class LoggerTypeMatcherTest {

    @Test
    public void eachLineFindsItsMatcher() {
        Logger logbackLogger = (Logger) LoggerFactory.getLogger(LoggerTypeMatcherTest.class);
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        events.start();
        logbackLogger.addAppender(events);

        AvatarLogger general = AvatarLoggerFactory.getLogger(LoggerTypeMatcherTest.class, "shop.order");
        // A module name without a dot gives the app name "shop" and an empty module name, as
        // checked below.
        AvatarLogger opt = AvatarLoggerFactory.getLogger(LoggerTypeMatcherTest.class, "shop");
        opt.setType(LoggerType.OPT_LOG);

        general.info("order placed");
        opt.error("56001101", null, "login failed");
        general.error("56001101", null, "db write failed");
        logbackLogger.info("plain line");
        logbackLogger.detachAppender(events);

        LoggerMapper info = LoggerTypeMatcher.match(events.list.get(0));
        assertEquals("log:general", info.getRedisKey());
        assertEquals("shop", info.getLogEntity().getAppName());
        assertEquals("order", info.getLogEntity().getModuleName());

        // An operation-type error goes to log:opt, not log:error, so the type decides before the
        // level does.
        LoggerMapper optError = LoggerTypeMatcher.match(events.list.get(1));
        assertEquals("log:opt", optError.getRedisKey());
        assertEquals("shop", optError.getLogEntity().getAppName());
        assertEquals("", optError.getLogEntity().getModuleName());

        assertEquals("log:error", LoggerTypeMatcher.match(events.list.get(2)).getRedisKey());
        // A line logged straight to Logback, without an AvatarLogger's prefix and marker, matches
        // nothing and gives null.
        assertNull(LoggerTypeMatcher.match(events.list.get(3)));
    }

    @Test
    public void redisKeysByTypeName() {
        assertEquals("log:general", LogKeyMapping.REDIS_KEY("一般日志"));
        assertEquals("log:opt", LogKeyMapping.REDIS_KEY("操作日志"));
        assertEquals("log:error", LogKeyMapping.REDIS_KEY("错误日志"));
        // 应用日志, the type text of ordinary lines, has no key of its own; such lines land in
        // log:general or log:error, as the matcher test shows.
        assertNull(LogKeyMapping.REDIS_KEY("应用日志"));
    }
}
