package com.dallalix.avatar.data;

import redis.clients.jedis.JedisPool;

public class ObjectFactory {

    /**
     * One pool for the whole process; host and port come from the system properties redis.host
     * and redis.port, by default this machine's Redis.
     */
    private static JedisPool redisInstance;

    public static synchronized JedisPool getRedisInstance() {
        if (redisInstance == null) {
            redisInstance = new JedisPool(System.getProperty("redis.host", "localhost"),
                    Integer.parseInt(System.getProperty("redis.port", "6379")));
        }
        return redisInstance;
    }
}
