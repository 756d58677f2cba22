/*
 * Maps the project's ILogger levels onto an SLF4J Logger looked up by name at construction. Each
 * call fetches a marker named after the project level and passes it along with the message. As a
 * result, alert reaches SLF4J as warn marked ALERT, and fatal reaches it as error marked FATAL, so
 * backends can tell them apart. The error and fatal overloads log only msg, or format with its
 * arguments. The is*Enabled checks and getName go straight to SLF4J.
 */
package com.dallalix.avatar.logging.impl;

import com.dallalix.avatar.logging.ILogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class LoggerSlf4j implements ILogger {

    /**
     * Single underlying SLF4J logger, set once in the constructor and used by every method.
     */
    private Logger myLogger;

    public LoggerSlf4j(String name) {
        myLogger = LoggerFactory.getLogger(name);
    }


// ============================================================ DEBUG

    @Override
    public void debug(String msg) {
        // The marker is looked up by name from MarkerFactory on each call rather than kept in a
        // field; it lets backend filters pick out these lines by marker as well as by level.
        Marker debugMarker = MarkerFactory.getMarker("DEBUG");
        myLogger.debug(debugMarker, msg);
    }

    @Override
    public void debug(String format, Object... arguments) {
        Marker debugMarker = MarkerFactory.getMarker("DEBUG");
        myLogger.debug(debugMarker, format, arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {
        Marker debugMarker = MarkerFactory.getMarker("DEBUG");
        myLogger.debug(debugMarker, msg, t);
    }

// ============================================================ INFO

    @Override
    public void info(String msg) {
        Marker infoMarker = MarkerFactory.getMarker("INFO");
        myLogger.info(infoMarker, msg);
    }

    @Override
    public void info(String format, Object... arguments) {
        Marker infoMarker = MarkerFactory.getMarker("INFO");
        myLogger.info(infoMarker, format, arguments);
    }

    @Override
    public void info(String msg, Throwable t) {
        Marker infoMarker = MarkerFactory.getMarker("INFO");
        myLogger.info(infoMarker, msg, t);
    }

// ============================================================ WARN

    @Override
    public void warn(String msg) {
        Marker generalwarningMarker = MarkerFactory.getMarker("WARN");
        myLogger.warn(generalwarningMarker, msg);
    }

    @Override
    public void warn(String format, Object... arguments) {
        Marker generalwarningMarker = MarkerFactory.getMarker("WARN");
        myLogger.warn(generalwarningMarker, format, arguments);
    }

    @Override
    public void warn(String msg, Throwable t) {
        Marker generalwarningMarker = MarkerFactory.getMarker("WARN");
        myLogger.warn(generalwarningMarker, msg, t);
    }

// ============================================================ ALERT

    @Override
    public void alert(String msg) {
        // SLF4J has no alert level, so alert is written at warn; only the ALERT marker separates
        // it from ordinary warn output.
        Marker fatalwarningMarker = MarkerFactory.getMarker("ALERT");
        myLogger.warn(fatalwarningMarker, msg);
    }

    @Override
    public void alert(String format, Object... arguments) {
        Marker fatalwarningMarker = MarkerFactory.getMarker("ALERT");
        myLogger.warn(fatalwarningMarker, format, arguments);
    }

    @Override
    public void alert(String msg, Throwable t) {
        Marker fatalwarningMarker = MarkerFactory.getMarker("ALERT");
        myLogger.warn(fatalwarningMarker, msg, t);
    }

// ============================================================ ERROR

    @Override
    public void error(String errorCode, Object args, String msg) {
        // errorCode and args are not used here; AvatarLoggerImpl has already folded them into msg
        // and passes null for both.
        Marker generalerrorMarker = MarkerFactory.getMarker("ERROR");
        myLogger.error(generalerrorMarker, msg);
    }

    @Override
    public void error(String errorCode, Object args, String format, Object... arguments) {
        Marker generalerrorMarker = MarkerFactory.getMarker("ERROR");
        myLogger.error(generalerrorMarker, format, arguments);
    }

    @Override
    public void error(String errorCode, Object args, String msg, Throwable t) {
        Marker generalerrorMarker = MarkerFactory.getMarker("ERROR");
        myLogger.error(generalerrorMarker, msg, t);
    }

// ============================================================ FATAL

    @Override
    public void fatal(String errorCode, Object args, String msg) {
        // SLF4J has no fatal level, so fatal is written at error, and the FATAL marker
        // distinguishes it from plain errors.
        Marker fatalerrorMarker = MarkerFactory.getMarker("FATAL");
        myLogger.error(fatalerrorMarker, msg);
    }

    @Override
    public void fatal(String errorCode, Object args, String format, Object... arguments) {
        Marker fatalerrorMarker = MarkerFactory.getMarker("FATAL");
        myLogger.error(fatalerrorMarker, format, arguments);
    }

    @Override
    public void fatal(String errorCode, Object args, String msg, Throwable t) {
        Marker fatalerrorMarker = MarkerFactory.getMarker("FATAL");
        myLogger.error(fatalerrorMarker, msg, t);
    }

    /**
     * Level checks are asked without a marker, while the log calls above always pass one.
     */
    @Override
    public boolean isDebugEnabled() {
        return myLogger.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return myLogger.isInfoEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return myLogger.isWarnEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return myLogger.isErrorEnabled();
    }

    @Override
    public String getName() {
        return myLogger.getName();
    }
}
