/*
 * Get and set pairs for a logger's type and module labels.
 */
package com.dallalix.avatar.logging.logger;

public interface StrategyLogger {

    void setType(String loggerType);

    String getType();

    void setModule(String moduleName);

    String getModule();
}
