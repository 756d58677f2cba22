package com.dallalix.avatar.logging.logger;

/**
 * Root of the level chain: each interface above extends the next, from DebugLogger through Info,
 * Warn, Alert and Error down to this one. errorCode and args are kept separate from the message
 * text.
 */
public interface FatalLogger {

    /**
     * fatal级别，3个参数都是一般内容
     *
     * @param errorCode
     * @param args
     * @param msg
     */
    void fatal(String errorCode, Object args, String msg);

    /**
     * fatal级别，一般内容
     *
     * @param errorCode
     * @param args
     * @param format
     * @param arguments
     */
    void fatal(String errorCode, Object args, String format, Object... arguments);

    /**
     * fatal级别，3个参数都是一般内容
     *
     * @param errorCode
     * @param args
     * @param msg
     * @param t
     */
    void fatal(String errorCode, Object args, String msg, Throwable t);
}
