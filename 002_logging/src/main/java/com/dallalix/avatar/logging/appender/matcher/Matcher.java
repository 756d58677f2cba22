/*
 * One log category: decides whether an event belongs to it and converts it, with "---" separating
 * the message segments.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.spi.ILoggingEvent;

import com.dallalix.avatar.logging.appender.model.LoggerMapper;

public interface Matcher {

    String MSG_SPLIT = "---";

    boolean isMatcher(ILoggingEvent loggingEvent);

    LoggerMapper convertToJson(ILoggingEvent loggingEvent);
}
