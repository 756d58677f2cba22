/*
 * Creates AvatarLogger instances. The public method passes the class's fully qualified name, and
 * the private overload fixes the type to the general application log. getDefaultLogger wraps an
 * ILogger from a new LoggerFactorySlf4j in AvatarLoggerImpl, then sets the module and type.
 * Nothing is cached between calls.
 */
package com.dallalix.avatar.logging;

import com.dallalix.avatar.logging.impl.AvatarLoggerImpl;
import com.dallalix.avatar.logging.impl.LoggerFactorySlf4j;

public class AvatarLoggerFactory {

	private static AvatarLogger getLogger(String name, String moduleName) {
		return getDefaultLogger(name, LoggerType.GENERAL_LOG, moduleName);
	}

	private static AvatarLogger getDefaultLogger(String name, String type, String moduleName) {
		LoggerFactory loggerFactory = new LoggerFactorySlf4j();
		ILogger logger = loggerFactory.getLogger(name);
		AvatarLogger avatarLogger = new AvatarLoggerImpl(logger);
		avatarLogger.setModule(moduleName);
		avatarLogger.setType(type);
		return avatarLogger;
	}

	public static AvatarLogger getLogger(Class clazz, String moduleName) {
		return getLogger(clazz.getName(), moduleName);
	}
}
