package com.dallalix.avatar.logging.logger;

/**
 * 描述: 错误日志，json字符串方便传递所有参数
 */
public interface ErrorLogger extends FatalLogger {

    /**
     * error级别，3个参数都是一般内容
     *
     * @param errorCode
     * @param args
     * @param msg
     */
    void error(String errorCode, Object args, String msg);

    /**
     * error级别，一般内容
     *
     * @param errorCode
     * @param args
     * @param format
     * @param arguments
     */
    void error(String errorCode, Object args, String format, Object... arguments);

    /**
     * error级别，3个参数都是一般内容
     *
     * @param errorCode
     * @param args
     * @param msg
     * @param t
     */
    void error(String errorCode, Object args, String msg, Throwable t);
}
