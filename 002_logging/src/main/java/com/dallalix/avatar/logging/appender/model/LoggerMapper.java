/*
 * Plain holder that pairs two Redis key strings with one log entity; it has only getters and
 * setters and no logic.
 */
package com.dallalix.avatar.logging.appender.model;

public class LoggerMapper {

    private String redisKey;
    private String redisLatestKey;
    /**
     * Typed as the base class, so it can hold either AppLogEntity or SystemLogEntity from this
     * package.
     */
    private BaseLogEntity logEntity;

    public String getRedisKey() {
        return redisKey;
    }

    public void setRedisKey(String redisKey) {
        this.redisKey = redisKey;
    }

    public String getRedisLatestKey(){
        return redisLatestKey;
    }

    public void setRedisLatestKey(String redisLatestKey){
        this.redisLatestKey = redisLatestKey;
    }

    public BaseLogEntity getLogEntity() {
        return logEntity;
    }

    public void setLogEntity(BaseLogEntity logEntity) {
        this.logEntity = logEntity;
    }
}
