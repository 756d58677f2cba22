/*
 * Base for loggers that tag their messages: it stores a type and a module name, and addTypePrefix
 * joins them to the message text.
 */
package com.dallalix.avatar.logging.impl;

import com.dallalix.avatar.logging.logger.StrategyLogger;

/**
 * 描述: 采用策略输出的自定义日志记录器
 */
public abstract class AbstractStrategyLogger implements StrategyLogger {

    public static final String LOG_SPLIT = "---";

    private String loggerType;

    private String moduleName;

    /**
     * Builds type---module---msg; for example, type APP, module order and msg saved give
     * APP---order---saved. A null type throws from the StringBuilder constructor, while a null
     * module appends the text null.
     */
    protected String addTypePrefix(String msg) {
        return new StringBuilder(getType())
                .append(LOG_SPLIT)
                .append(getModule())
                .append(LOG_SPLIT)
                .append(msg)
                .toString();
    }

    @Override
    public void setType(String loggerType) {
        this.loggerType = loggerType;
    }

    @Override
    public String getType() {
        return this.loggerType;
    }

    @Override
    public void setModule(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public String getModule() {
        return this.moduleName;
    }
}
