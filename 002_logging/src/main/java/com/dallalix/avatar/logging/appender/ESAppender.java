/*
 * A logback appender whose append ignores every event, so configuring it writes nothing anywhere.
 */
package com.dallalix.avatar.logging.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

public class ESAppender extends AppenderBase<ILoggingEvent> {

    /**
     * 不做任何输出
     *
     * @param eventObject
     */
    @Override
    protected void append(ILoggingEvent eventObject) {
    }
}
