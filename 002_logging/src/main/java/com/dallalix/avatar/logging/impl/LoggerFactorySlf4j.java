/*
 * Factory that returns a new SLF4J-backed LoggerSlf4j for each requested name, with no caching.
 */
package com.dallalix.avatar.logging.impl;

import com.dallalix.avatar.logging.ILogger;
import com.dallalix.avatar.logging.LoggerFactory;

public class LoggerFactorySlf4j implements LoggerFactory {

    @Override
    public ILogger getLogger(String name) {
        return new LoggerSlf4j(name);
    }
}
