package com.dallalix.avatar.logging.logger;

/**
 * 描述: Debug日志输出接口
 */
public interface DebugLogger extends InfoLogger {

    /**
     * debug及以上级别统一采用api方式让应用程序先进行条件判断，
     * 再决定是否输出日志以提升日志性能。文本只输出内容，数据采用JSON方式输出
     *
     * @param msg
     */
    void debug(String msg);

    /**
     * debug正式环境建议不要输出
     *
     * @param format
     * @param arguments
     */
    void debug(String format, Object... arguments);

    /**
     * debug正式环境建议不要输出
     *
     * @param msg
     * @param t
     */
    void debug(String msg, Throwable t);
}
