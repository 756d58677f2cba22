/*
 * Claims events at any level whose first "---" segment equals LoggerType.OPT_LOG. It fills a
 * SystemLogEntity and targets the operation Redis lists.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.spi.ILoggingEvent;

import com.dallalix.avatar.logging.LogKeyMapping;
import com.dallalix.avatar.logging.LoggerType;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;
import com.dallalix.avatar.logging.appender.model.SystemLogEntity;

/**
 * 操作日志
 * 类型---应用.模块---信息
 */
public class OptLogMatcherImpl extends LogMatcherImpl {

    @Override
    public boolean isMatcher(ILoggingEvent loggingEvent) {

        // Splits the raw message, as the base class does. Because level is not checked and this
        // runs before ErrorLogMatcherImpl, an ERROR-level operation log is handled here.
        String msg = loggingEvent.getMessage();
        String[] group = msg.split(MSG_SPLIT);
        return LoggerType.OPT_LOG.equals(group[0]);
    }

    @Override
    public LoggerMapper convertToJson(ILoggingEvent loggingEvent) {

        SystemLogEntity logEntity = new SystemLogEntity();

        super.convertToJson(loggingEvent, logEntity);

        String msg = loggingEvent.getFormattedMessage();
        // The limit of 3 puts everything after app.module into msg. For example,
        // "T---app.mod---saved---x" gives "saved---x". Fewer than three segments throws.
        String[] group = msg.split(MSG_SPLIT, 3);

        logEntity.setMsg(group[2]);

        LoggerMapper loggerMapper = new LoggerMapper();

        loggerMapper.setRedisKey(LogKeyMapping.REDIS_LOG_OPT_KEY);
        loggerMapper.setRedisLatestKey(LogKeyMapping.REDIS_LOG_OPT_LATEST_KEY);
        loggerMapper.setLogEntity(logEntity);

        return loggerMapper;
    }

}
