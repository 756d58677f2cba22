/*
 * Shared fill step for all three matchers. It parses the type and the app.module segments of the
 * raw message, then stamps level, logger name, time and host address onto the given entity.
 * Subclasses add their own fields and Redis keys.
 */
package com.dallalix.avatar.logging.appender.matcher;

import ch.qos.logback.classic.spi.ILoggingEvent;

import com.dallalix.avatar.logging.appender.model.BaseLogEntity;
import com.dallalix.avatar.tools.AvatarUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;

public abstract class LogMatcherImpl implements Matcher {


    public void convertToJson(ILoggingEvent loggingEvent, BaseLogEntity logEntity) {

        String msg = loggingEvent.getMessage();
        String[] group = msg.split(MSG_SPLIT);

        logEntity.setType(group[0]);

        // "app.mod" gives app "app" and module "mod". "app" alone, or a name with three parts such
        // as "a.b.c", leaves the module empty.
        String[] appAndModule = group[1].split("\\.");
        logEntity.setAppName(appAndModule[0]);
        logEntity.setModuleName(appAndModule.length == 2 ? appAndModule[1] : "");

        // The level comes from the marker name, not the logback level, and an event without a
        // marker throws here.
        logEntity.setLevel(loggingEvent.getMarker().getName());
        logEntity.setLogger(loggingEvent.getLoggerName());
        logEntity.setTime(AvatarUtils.nowDateString());

        try {
            // If the host lookup fails, the stack trace is printed and ip stays unset.
            logEntity.setIp(InetAddress.getLocalHost().getHostAddress());
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

}
