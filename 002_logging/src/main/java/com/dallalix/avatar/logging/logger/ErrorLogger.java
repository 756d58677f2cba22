package com.dallalix.avatar.logging.logger;

/**
 * 描述: 错误日志，json字符串方便传递所有参数
 */
public interface ErrorLogger extends FatalLogger {

    /**
     * error级别，3个参数都是一般内容
     *
     * @param flowId
     * @param requestId
     * @param msg
     */
    void error(String flowId, Object requestId, String msg);

    /**
     * error级别，一般内容
     *
     * @param flowId
     * @param requestId
     * @param format
     * @param arguments
     */
    void error(String flowId, Object requestId, String format, Object... arguments);

    /**
     * error级别，3个参数都是一般内容
     *
     * @param flowId
     * @param requestId
     * @param msg
     * @param t
     */
    void error(String flowId, Object requestId, String msg, Throwable t);
}
