/*
 * Contract for an underlying logger that adds level-enabled checks and a name to DebugLogger.
 */
package com.dallalix.avatar.logging;

import com.dallalix.avatar.logging.logger.DebugLogger;

public interface ILogger extends DebugLogger {

	public boolean isDebugEnabled();

	public boolean isInfoEnabled();

	public boolean isWarnEnabled();

	public boolean isErrorEnabled();
	
	String getName();

}
