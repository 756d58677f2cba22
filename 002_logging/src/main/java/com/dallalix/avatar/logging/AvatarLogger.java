/*
 * Logging facade for callers, with plain-message levels from debug to alert. error and fatal also
 * carry an error code and arguments. It adds DebugLogger and StrategyLogger members.
 */
package com.dallalix.avatar.logging;

import com.dallalix.avatar.logging.logger.DebugLogger;
import com.dallalix.avatar.logging.logger.StrategyLogger;

public interface AvatarLogger extends DebugLogger, StrategyLogger {
	
	public void debug(Object message);
	
	public void info(Object message);
	
	public void warn(Object message);
	
	public void alert(Object message);
	
	public void error(String errorCode, Object args, Object message);
	
	public void fatal(String errorCode, Object args, Object message);
	
	String getName();

}
