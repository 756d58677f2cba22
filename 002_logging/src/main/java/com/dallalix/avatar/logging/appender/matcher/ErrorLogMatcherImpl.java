/*
 * Turns ERROR-level events into error log entries. The message is expected as
 * type---app.module---code---args---description. The base class fills the shared fields; this
 * class adds code, args and description from the formatted message, plus the caller's method and
 * line. The result targets the error Redis lists.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.dallalix.avatar.logging.LogKeyMapping;
import com.dallalix.avatar.logging.appender.model.ErrorLogEntity;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;

/**
 * 错误日志:
 * 类型---应用.模块---错误码---参数---错误描述
 */
public class ErrorLogMatcherImpl extends LogMatcherImpl {

    /**
     * Frame of the caller data used for method and line; frames 0 and 1 are skipped.
     */
    public static final int ACTUAL_LOG_STACK_INDEX = 2;

    @Override
    public boolean isMatcher(ILoggingEvent loggingEvent) {
        // Checks the level only, not the type segment. LoggerTypeMatcher tries this matcher last,
        // so an ERROR event typed as an operation log is claimed earlier.
        return Level.ERROR.equals(loggingEvent.getLevel());
    }

    @Override
    public LoggerMapper convertToJson(ILoggingEvent loggingEvent) {

        ErrorLogEntity logEntity = new ErrorLogEntity();

        super.convertToJson(loggingEvent, logEntity);

        String msg = loggingEvent.getFormattedMessage();
        // The limit of 5 keeps any "---" inside the description. For example,
        // "x---app.mod---56001101---p---a---b" gives msg "a---b". Fewer than five segments throws
        // ArrayIndexOutOfBoundsException.
        String[] group = msg.split(MSG_SPLIT, 5);

        logEntity.setMsg(group[4]);

        logEntity.setArgs(group[3]);

        logEntity.setCode(group[2]);

        logEntity.setLine(callOfLine(loggingEvent));

        logEntity.setMethod(callOfMethod(loggingEvent));

        LoggerMapper loggerMapper = new LoggerMapper();

        loggerMapper.setRedisKey(LogKeyMapping.REDIS_LOG_ERROR_KEY);
        loggerMapper.setRedisLatestKey(LogKeyMapping.REDIS_LOG_ERROR_LATEST_KEY);
        loggerMapper.setLogEntity(logEntity);

        return loggerMapper;
    }

    public String callOfMethod(ILoggingEvent le) {
        StackTraceElement[] cda = le.getCallerData();

        // Returns "?" when caller data is absent or too short to reach frame 2.
        if ( (cda != null) && (cda.length > ACTUAL_LOG_STACK_INDEX) ) {
            return cda[ACTUAL_LOG_STACK_INDEX].getMethodName();
        } else {
            return "?";
        }
    }

    private String callOfLine(ILoggingEvent loggingEvent) {
        StackTraceElement[] cda = loggingEvent.getCallerData();

        if ( (cda != null) && (cda.length > ACTUAL_LOG_STACK_INDEX) ) {
            return Integer.toString(cda[ACTUAL_LOG_STACK_INDEX].getLineNumber());
        } else {
            return "?";
        }
    }
}
