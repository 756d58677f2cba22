/*
 * Seeds the SLF4J MDC with fixed log-type labels and a platform name when the class first loads.
 * The setters then add further entries.
 */
package com.dallalix.avatar.logging;

import com.google.common.collect.Maps;

import java.util.Map;

import org.slf4j.MDC;

public class AvatarMDC {

    private static Map<String, String> contextMap = Maps.newHashMap();

    static {
        contextMap.put("systemLogType", "系统日志");
        contextMap.put("appLogType", "应用日志");
        contextMap.put("optLogType", "操作日志");
        contextMap.put("platformName", "Avatar");

        // MDC context is per thread, so these seeded entries land only in the thread that first
        // loads this class.
        MDC.setContextMap(contextMap);
    }

    public static void setAppName(String appName) {
        MDC.put("appName", appName);
    }

    public static void set(String key, String value) {
        MDC.put(key, value);
    }
}
