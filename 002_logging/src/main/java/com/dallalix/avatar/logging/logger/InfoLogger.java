package com.dallalix.avatar.logging.logger;

/**
 * Extends WarnLogger, so an info logger must also provide every level down to fatal.
 */
public interface InfoLogger extends WarnLogger {

    /**
     * info级别，单个参数,msg如果是表达式输出的话，会有隐患(异常类)
     *
     * @param msg
     */
    void info(String msg);

    /**
     * info级别，多个参数
     *
     * @param format
     * @param arguments
     */
    void info(String format, Object... arguments);

    /**
     * info级别，单个参数+异常类
     *
     * @param msg
     * @param t
     */
    void info(String msg, Throwable t);
}
