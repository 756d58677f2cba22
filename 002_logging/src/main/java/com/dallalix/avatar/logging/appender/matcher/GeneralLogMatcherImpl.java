/*
 * Claims non-ERROR events whose first "---" segment equals LoggerType.GENERAL_LOG. It maps them to
 * an AppLogEntity aimed at the general Redis lists.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;

import com.dallalix.avatar.logging.LogKeyMapping;
import com.dallalix.avatar.logging.LoggerType;
import com.dallalix.avatar.logging.appender.model.AppLogEntity;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;

/**
 * 一般应用日志，包括DEBUG,INFO,WARN
 * 类型---应用.模块---信息
 */
public class GeneralLogMatcherImpl extends LogMatcherImpl {

    @Override
    public boolean isMatcher(ILoggingEvent loggingEvent) {
        // ERROR events are refused up front, which leaves them for ErrorLogMatcherImpl.
        if (!Level.ERROR.equals(loggingEvent.getLevel())) {
            String msg = loggingEvent.getFormattedMessage();
            // A message with no separator still splits into one element, so group[0] always
            // exists.
            String[] group = msg.split(MSG_SPLIT);
            return LoggerType.GENERAL_LOG.equals(group[0]);
        }
        return false;
    }

    @Override
    public LoggerMapper convertToJson(ILoggingEvent loggingEvent) {

        AppLogEntity logEntity = new AppLogEntity();

        super.convertToJson(loggingEvent, logEntity);

        String msg = loggingEvent.getFormattedMessage();
        // The limit of 3 keeps everything after app.module as the message. For example,
        // "T---app.mod---a---b" gives "a---b". Fewer than three segments throws here.
        String[] group = msg.split(MSG_SPLIT, 3);

        logEntity.setMsg(group[2]);

        LoggerMapper loggerMapper = new LoggerMapper();

        loggerMapper.setRedisKey(LogKeyMapping.REDIS_LOG_GENERAL_KEY);
        loggerMapper.setRedisLatestKey(LogKeyMapping.REDIS_LOG_GENERAL_LATEST_KEY);
        loggerMapper.setLogEntity(logEntity);

        return loggerMapper;
    }
}
