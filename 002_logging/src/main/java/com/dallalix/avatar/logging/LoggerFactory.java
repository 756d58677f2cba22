/*
 * Returns an ILogger for a name; AvatarLoggerFactory uses LoggerFactorySlf4j.
 */
package com.dallalix.avatar.logging;

public interface LoggerFactory {

    public abstract ILogger getLogger(String name);
}
