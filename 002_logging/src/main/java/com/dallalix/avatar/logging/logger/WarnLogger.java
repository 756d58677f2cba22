package com.dallalix.avatar.logging.logger;

/**
 * 描述: warn日志输出接口
 */
public interface WarnLogger extends AlertLogger {

    /**
     * warn级别，单个参数,msg如果是表达式输出的话，会有隐患(异常类)
     *
     * @param msg
     */
    void warn(String msg);

    /**
     * warn级别，多个参数
     *
     * @param format
     * @param arguments
     */
    void warn(String format, Object... arguments);

    /**
     * warn级别，单个参数+异常类
     *
     * @param msg
     * @param t
     */
    void warn(String msg, Throwable t);

}
