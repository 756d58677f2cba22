/*
 * Logback appender that passes each event to LoggerTypeMatcher. When a matcher claims the event,
 * it serializes the entity to JSON and stores it in Redis. For each event it pushes the JSON onto
 * the type's full list and its latest list, trims the latest list, then publishes on a channel
 * built from app, module and level. Events that no matcher claims are dropped. Redis errors are
 * printed to stderr and never reach the code that logged.
 */
package com.dallalix.avatar.logging.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;
import ch.qos.logback.core.Layout;
import ch.qos.logback.core.encoder.Encoder;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;

import com.dallalix.avatar.data.ObjectFactory;
import com.dallalix.avatar.logging.AvatarErrorCode;
import com.dallalix.avatar.logging.appender.matcher.LoggerTypeMatcher;
import com.dallalix.avatar.logging.appender.model.BaseLogEntity;
import com.dallalix.avatar.logging.appender.model.ErrorLogEntity;
import com.dallalix.avatar.logging.appender.model.LoggerMapper;
import com.dallalix.avatar.logging.tool.ObjectHelper;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

public class RedisAppender extends AppenderBase<ILoggingEvent> {

    protected Encoder<ILoggingEvent> encoder;

    public Encoder<ILoggingEvent> getEncoder() {
        return encoder;
    }

    public void setEncoder(Encoder<ILoggingEvent> encoder) {
        this.encoder = encoder;
    }

    /**
     * Lets a configuration supply a Layout instead of an Encoder. The layout is wrapped and
     * replaces any encoder set earlier, with the context attached so the wrapper can report
     * status.
     */
    public void setLayout(Layout<ILoggingEvent> layout) {
        LayoutWrappingEncoder<ILoggingEvent> lwe = new LayoutWrappingEncoder<>();
        lwe.setLayout(layout);
        lwe.setContext(context);
        this.encoder = lwe;
    }

    /**
     * 将匹配到的日志写入Redis列表并发布到对应通道
     *
     * @param eventObject
     */
    @Override
    protected void append(ILoggingEvent eventObject) {

        LoggerMapper loggerMapper = LoggerTypeMatcher.match(eventObject);

        if (loggerMapper != null) {

            String json = ObjectHelper.writeToJson(loggerMapper.getLogEntity());
            JedisPool jedisPool = ObjectFactory.getRedisInstance();
            // The connection goes back to the pool even when a step below throws.
            try (Jedis jedis = jedisPool.getResource()) {

                // lpush adds at the head, so index 0 of each list is always the newest entry.
                jedis.lpush(loggerMapper.getRedisKey(), json);

                jedis.lpush(loggerMapper.getRedisLatestKey(), json);

                // Runs after both pushes, so the entry just written is inside the kept window.
                setLatestKeyLength(loggerMapper, jedis);

                pubLog(jedis, loggerMapper, json);
            } catch (Exception e) {
                e.printStackTrace();
                System.err.println(e.getMessage());
            }
        }
    }

    private void setLatestKeyLength(LoggerMapper loggerMapper, Jedis jedis) {
        // ltrim with 0..1000 inclusive keeps the newest 1001 entries; the full list is not trimmed
        // here.
        jedis.ltrim(loggerMapper.getRedisLatestKey(), 0, 1000);
    }

    private void pubLog(Jedis jedis, LoggerMapper loggerMapper, String json) {
        BaseLogEntity logEntity = loggerMapper.getLogEntity();

        try {

            // Has its own catch, so a publish failure is reported without disturbing the list
            // writes already done.
            String channelKey = generateChannelKey(logEntity);
            jedis.publish(channelKey, json);
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(e.getMessage());
        }
    }

    /**
     * 生成发布通道: log.应用.模块.级别
     * 错误码在系统错误码范围内的错误日志发布到System通道
     *
     * @param logEntity
     *
     * @return
     */
    private String generateChannelKey(BaseLogEntity logEntity) {

        String appName = logEntity.getAppName();
        String moduleName = logEntity.getModuleName();
        String level = logEntity.getLevel();
        // For example, app "crm", module "user" and level "ERROR" give "log.crm.user.ERROR".
        String pubChannelKey = "log" + "." + appName + "." + moduleName + "." + level;

        if (logEntity instanceof ErrorLogEntity) {
            String errorCode = ((ErrorLogEntity) logEntity).getCode();
            // String comparison: a code sorting at or below "00079999" switches to the System
            // channel, and MIN is not checked. A null code throws here, and pubLog catches that,
            // so nothing is published.
            if (AvatarErrorCode.SYSTEM_ERROR_RANGE.MAX.compareTo(errorCode) >= 0) {
                pubChannelKey = "log.System.*." + logEntity.getLevel();
            }
        }

        return pubChannelKey;
    }

}
