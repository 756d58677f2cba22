package com.dallalix.avatar.logging.logger;

/**
 * Root of the level chain: each interface above extends the next, from DebugLogger through Info,
 * Warn, Alert and Error down to this one. flowId and requestId are kept separate from the message
 * text.
 */
public interface FatalLogger {

    /**
     * fatal级别，3个参数都是一般内容
     *
     * @param flowId
     * @param requestId
     * @param msg
     */
    void fatal(String flowId, Object requestId, String msg);

    /**
     * fatal级别，一般内容
     *
     * @param flowId
     * @param requestId
     * @param format
     * @param arguments
     */
    void fatal(String flowId, Object requestId, String format, Object... arguments);

    /**
     * fatal级别，3个参数都是一般内容
     *
     * @param flowId
     * @param requestId
     * @param msg
     * @param t
     */
    void fatal(String flowId, Object requestId, String msg, Throwable t);
}
