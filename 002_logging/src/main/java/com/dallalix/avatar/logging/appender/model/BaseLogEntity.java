/*
 * Bean of the fields that every stored log record shares; RedisAppenderTest reads the stored JSON
 * by these same property names.
 */
package com.dallalix.avatar.logging.appender.model;

/**
 * 描述: 日志对象的公共字段，以JSON写入Redis
 */
public class BaseLogEntity {

    /**
     * Type text taken from the AvatarLogger prefix, such as 应用日志 for ordinary lines or 操作日志 after
     * setType(LoggerType.OPT_LOG).
     */
    private String type;

    /**
     * appName and moduleName are split from the module name at its dot: "shop.order" gives "shop"
     * and "order", while "shop" alone gives an empty module name.
     */
    private String appName;

    private String moduleName;

    /**
     * Level name such as "INFO" or "ERROR".
     */
    private String level;

    private String logger;

    private String time;

    private String ip;

    /**
     * Message with its placeholders filled and without the type and module prefix, e.g. "order 42
     * placed".
     */
    private String msg;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLogger() {
        return logger;
    }

    public void setLogger(String logger) {
        this.logger = logger;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
