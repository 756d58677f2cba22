package com.dallalix.avatar.logging;

import com.dallalix.avatar.logging.logger.DebugLogger;
import com.dallalix.avatar.logging.logger.StrategyLogger;

public interface AvatarLogger extends DebugLogger, StrategyLogger {
	
	/**
	 * The message is expected to follow the "type---app.module---text" layout that the appender
	 * matchers split on.
	 */
	public void debug(Object message);
	
	public void info(Object message);
	
	public void warn(Object message);
	
	public void alert(Object errorCode);
	
	/**
	 * Error messages need five "---" separated parts, with the error code as the third part.
	 */
	public void error(String msg, Object errorCode, Object args);
	
	public void fatal(String msg, Object errorCode, Object args);
	
	String getName();

}
