/*
 * Integration tests that attach a RedisAppender to this class's Logback logger and read a live
 * Redis through the shared pool from ObjectFactory. An AvatarLogger built for the same class feeds
 * that logger, while a plain SLF4J line must not be stored. The tests cover the per-type lists and
 * their ":latest" copies, the length cap on the latest list, the return of the pooled connection
 * after a failed write, and the pub/sub channels that errors go out on.
 */
package com.dallalix.avatar.logging.appender;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;

import com.dallalix.avatar.data.ObjectFactory;
import com.dallalix.avatar.logging.AvatarLogger;
import com.dallalix.avatar.logging.AvatarLoggerFactory;
import com.dallalix.avatar.logging.LoggerType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPubSub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Needs the Redis server that .ci/run starts on localhost:6379.
 */
public class RedisAppenderTest {

    private final Logger logbackLogger = (Logger) LoggerFactory.getLogger(RedisAppenderTest.class);

    private final RedisAppender appender = new RedisAppender();

    private final AvatarLogger logger = AvatarLoggerFactory.getLogger(RedisAppenderTest.class, "shop.order");

    @Before
    public void attach() {
        // A Logback appender needs its context set before start().
        appender.setContext((LoggerContext) LoggerFactory.getILoggerFactory());
        appender.start();
        logbackLogger.addAppender(appender);
    }

    @After
    public void detach() {
        logbackLogger.detachAppender(appender);
    }

    /**
     * Asserts that the list holds exactly one JSON entry, that key:latest holds the same entries,
     * and that appName and moduleName were split from "shop.order".
     */
    private JsonNode onlyEntry(Jedis jedis, String key) throws Exception {
        List<String> entries = jedis.lrange(key, 0, -1);
        assertEquals(key, 1, entries.size());
        assertEquals(entries, jedis.lrange(key + ":latest", 0, -1));
        JsonNode entry = new ObjectMapper().readTree(entries.get(0));
        assertEquals("shop", entry.get("appName").asText());
        assertEquals("order", entry.get("moduleName").asText());
        return entry;
    }

    @Test
    public void linesLandInTheirLists() throws Exception {
        try (Jedis jedis = ObjectFactory.getRedisInstance().getResource()) {
            // Clears the three lists and their latest copies, so every count below starts at zero.
            jedis.del("log:general", "log:general:latest", "log:opt", "log:opt:latest", "log:error", "log:error:latest");

            logger.info("order {} placed", 42);
            logger.error("56001101", Collections.singletonMap("sku", "A1"), "db write failed");
            logger.setType(LoggerType.OPT_LOG);
            logger.info("user {} logged in from {}", "bob", "web");
            // A plain SLF4J line through the same logger; the count of one that onlyEntry finds on
            // log:general shows it was not stored.
            LoggerFactory.getLogger(RedisAppenderTest.class).info("plain line");

            JsonNode general = onlyEntry(jedis, "log:general");
            assertEquals("应用日志", general.get("type").asText());
            assertEquals("INFO", general.get("level").asText());
            assertEquals("order 42 placed", general.get("msg").asText());

            JsonNode opt = onlyEntry(jedis, "log:opt");
            assertEquals("操作日志", opt.get("type").asText());
            assertEquals("user bob logged in from web", opt.get("msg").asText());

            // The error line lands in log:error, not log:general, and records its code, its args
            // JSON and the name of the calling method.
            JsonNode error = onlyEntry(jedis, "log:error");
            assertEquals("ERROR", error.get("level").asText());
            assertEquals("56001101", error.get("code").asText());
            assertEquals("{\"sku\":\"A1\"}", error.get("args").asText());
            assertEquals("db write failed", error.get("msg").asText());
            assertEquals("linesLandInTheirLists", error.get("method").asText());
        }
    }

    @Test
    public void latestListKeepsNewest1001() {
        try (Jedis jedis = ObjectFactory.getRedisInstance().getResource()) {
            jedis.del("log:general:latest");
            for (int i = 0; i < 1001; i++) {
                jedis.rpush("log:general:latest", "old");
            }

            logger.info("order placed");

            // After one new line the length is still 1001, the new line sits at index 0 and the
            // last entry is still "old", so new lines go in at the head and one old entry is
            // dropped.
            assertEquals(1001L, (long) jedis.llen("log:general:latest"));
            assertTrue(jedis.lindex("log:general:latest", 0).contains("order placed"));
            assertEquals("old", jedis.lindex("log:general:latest", -1));
        }
    }

    @Test
    public void aFailedWriteGivesItsConnectionBack() {
        JedisPool pool = ObjectFactory.getRedisInstance();
        try (Jedis jedis = pool.getResource()) {
            // A string value under log:general makes the appender's list push fail with a type
            // error; logger.info must still return without throwing.
            jedis.set("log:general", "not a list");
            int active = pool.getNumActive();

            logger.info("order placed");

            jedis.del("log:general");
            // The test's own connection counts in both readings, so equal counts mean the appender
            // gave back the connection it borrowed despite the failure.
            assertEquals(active, pool.getNumActive());
        }
    }

    @Test
    public void errorsArePublishedOnAppOrSystemChannel() throws Exception {
        final List<String> channels = Collections.synchronizedList(new ArrayList<String>());
        final CountDownLatch subscribed = new CountDownLatch(1);
        final CountDownLatch received = new CountDownLatch(2);
        final JedisPubSub subscriber = new JedisPubSub() {
            @Override
            public void onPSubscribe(String pattern, int subscribedChannels) {
                subscribed.countDown();
            }

            @Override
            public void onPMessage(String pattern, String channel, String message) {
                channels.add(channel);
                received.countDown();
            }
        };
        // psubscribe blocks its connection until unsubscribed, so it runs on its own thread with
        // its own Jedis, outside the pool.
        Thread listener = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Jedis jedis = new Jedis("localhost", 6379)) {
                    jedis.psubscribe(subscriber, "log.*");
                }
            }
        });
        listener.start();
        // Redis pub/sub keeps no messages for later subscribers, so logging waits until the
        // pattern subscription is confirmed.
        assertTrue(subscribed.await(10, TimeUnit.SECONDS));

        logger.error("56001101", null, "db write failed");
        logger.error("00012345", null, "disk gone");

        assertTrue(received.await(10, TimeUnit.SECONDS));
        subscriber.punsubscribe();
        listener.join(10000);
        // The first code goes out on a channel built from the module and the level, the second on
        // the System channel; the check relies on the messages arriving in logging order.
        assertEquals("log.shop.order.ERROR", channels.get(0));
        assertEquals("log.System.*.ERROR", channels.get(1));
    }
}
