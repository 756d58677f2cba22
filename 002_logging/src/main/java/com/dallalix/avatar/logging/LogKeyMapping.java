/*
 * Constant names for log storage: an index name, one Redis list key per log kind, and a ":latest"
 * companion for each. For example, REDIS_LOG_ERROR_LATEST_KEY is "log:error:latest", the list that
 * RedisAppender caps in length.
 */
package com.dallalix.avatar.logging;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class LogKeyMapping {

    public static final String INDEX = "avatar";

    public static final String REDIS_LOG_GENERAL_KEY = "log:general";

    public static final String REDIS_LOG_OPT_KEY     = "log:opt";

    public static final String REDIS_LOG_ERROR_KEY   = "log:error";

    private static final String LATEST_KEY   = ":latest";

    public static final String REDIS_LOG_GENERAL_LATEST_KEY = REDIS_LOG_GENERAL_KEY + LATEST_KEY;

    public static final String REDIS_LOG_OPT_LATEST_KEY = REDIS_LOG_OPT_KEY + LATEST_KEY;

    public static final String REDIS_LOG_ERROR_LATEST_KEY = REDIS_LOG_ERROR_KEY + LATEST_KEY;

    /**
     * Keyed by the same type labels that AvatarMDC seeds and LoggerType defines.
     */
    private static final Map<String, String> KEY_TYPE       = ImmutableMap.of(
            "系统日志", "a-log-system",
            "应用日志", "a-log-app",
            "操作日志", "a-log-opt",
            "错误日志", "a-log-error"
    );

    private static final Map<String, String> REDIS_KEY_TYPE = ImmutableMap.of(
            "一般日志", REDIS_LOG_GENERAL_KEY,
            "操作日志", REDIS_LOG_OPT_KEY,
            "错误日志", REDIS_LOG_ERROR_KEY
    );

    /**
     * Returns null for any label not in REDIS_KEY_TYPE. This includes LoggerType.GENERAL_LOG's
     * "应用日志", because the general entry is keyed "一般日志".
     */
    public static String REDIS_KEY(String key) {
        return REDIS_KEY_TYPE.get(key);
    }
}
