package com.dallalix.avatar.logging.logger;

/**
 * Alert sits between warn and error; WarnLogger extends this interface.
 */
public interface AlertLogger extends ErrorLogger {

    /**
     * alert级别，单个参数,msg如果是表达式输出的话，会有隐患(异常类)
     *
     * @param msg
     */
    void alert(String msg);

    /**
     * alert级别，多个参数
     *
     * @param format
     * @param arguments
     */
    void alert(String format, Object... arguments);

    /**
     * alert级别，单个参数+异常类
     *
     * @param msg
     * @param t
     */
    void alert(String msg, Throwable t);

}
