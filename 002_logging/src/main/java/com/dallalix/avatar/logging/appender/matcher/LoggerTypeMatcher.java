/*
 * Returns the conversion from the first matcher in the fixed order general, operation, error whose
 * isMatcher accepts the event, or null if none does. Order decides overlaps: an ERROR event typed
 * as an operation log goes to OptLogMatcherImpl.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.spi.ILoggingEvent;

import com.google.common.collect.Lists;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;

import java.util.List;

public class LoggerTypeMatcher {

    private static List<LogMatcherImpl> matchers = Lists.newArrayList(
            new GeneralLogMatcherImpl(),
            new OptLogMatcherImpl(),
            new ErrorLogMatcherImpl()
    );

    public static LoggerMapper match(ILoggingEvent eventObject) {

        for (Matcher match : matchers) {
            if (match.isMatcher(eventObject)) {
                return match.convertToJson(eventObject);
            }
        }

        return null;
    }

}
