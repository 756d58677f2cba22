/*
 * Unchecked exceptions that log an error code, their arguments and the message as soon as they are
 * constructed, through a logger for the concrete class.
 */
package com.dallalix.avatar.exception;

import com.dallalix.avatar.logging.AvatarLogger;
import com.dallalix.avatar.logging.AvatarLoggerFactory;

public abstract class AvatarPlatException extends RuntimeException {

    AvatarLogger myLogger = AvatarLoggerFactory.getLogger(this.getClass(), "Avatar.exception");

    abstract String errorCode();

    public AvatarPlatException(Object args, String msg) {
        super(msg);
        // This calls the subclass override mid-construction, so an override must not depend on
        // subclass fields.
        myLogger.error(errorCode(), args, msg);
    }

    public AvatarPlatException(String errorCode, Object args, String msg) {
        super(msg);
        myLogger.error(errorCode, args, msg);
    }

}
