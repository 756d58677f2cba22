/*
 * Demo that sends each kind of AvatarLogger line through Logback: formatted, warn, alert, object
 * as JSON, error, fatal and operation type.
 */
package com.dallalix.avatar.example;

import com.dallalix.avatar.exception.CacheNotFoundException;
import com.dallalix.avatar.logging.AvatarErrorCode;
import com.dallalix.avatar.logging.AvatarLogger;
import com.dallalix.avatar.logging.AvatarLoggerFactory;
import com.dallalix.avatar.logging.AvatarMDC;
import com.dallalix.avatar.logging.LoggerType;

import java.util.Collections;

/**
 * 示例: 应用程序通过 logback.xml 中的 RedisAppender 把日志写入 Redis
 */
public class ShopExample {

    public static void main(String[] args) {
        // Puts appName into the MDC before anything is logged, so it is present for every line
        // below.
        AvatarMDC.setAppName("shop");

        AvatarLogger logger = AvatarLoggerFactory.getLogger(ShopExample.class, "shop.order");
        logger.info("order {} placed", 42);
        logger.warn("stock of {} is low", "A1");
        logger.alert("stock of A1 is out");
        logger.info(Collections.singletonMap("id", 7));
        logger.error(AvatarErrorCode.DAO_OPT_ERROR, Collections.singletonMap("sku", "A1"), "db write failed");
        logger.fatal(AvatarErrorCode.CONFIG_LOAD_ERROR, Collections.singletonMap("file", "shop.yml"), "config not loaded");

        AvatarLogger optLogger = AvatarLoggerFactory.getLogger(ShopExample.class, "shop.order");
        optLogger.setType(LoggerType.OPT_LOG);
        optLogger.info("user {} logged in from {}", "bob", "web");

        try {
            // The exception's constructor already logs an ERROR line with its code, args and
            // message, so this throw leaves an error record even though it is caught below.
            throw new CacheNotFoundException(Collections.singletonMap("key", "user:1"), "cache missing");
        } catch (CacheNotFoundException e) {
            logger.info("caught: {}", e.getMessage());
        }
    }
}
