/*
 * Wraps an ILogger and rewrites each message before handing it on. Every text gets a
 * type---module--- prefix through addTypePrefix, and the error and fatal calls also fold the error
 * code and the writeToJson output of args into that text. The Object overloads convert the object
 * only when the delegate reports the level enabled, then re-enter the String overload of the same
 * level. getName is passed straight through.
 */
package com.dallalix.avatar.logging.impl;

import com.dallalix.avatar.logging.AvatarLogger;
import com.dallalix.avatar.logging.ILogger;
import com.dallalix.avatar.logging.tool.ObjectHelper;

/**
 * 描述: 自定义日志记录器实现类.
 */
public class AvatarLoggerImpl extends AbstractStrategyLogger implements AvatarLogger {

    /**
     * Receives every level call; type and module come from the inherited fields, so setType must
     * be called before logging or addTypePrefix throws.
     */
    private ILogger delegate;

    public AvatarLoggerImpl(ILogger logger) {
        this.delegate = logger;
    }

    @Override
    public void debug(Object o) {
        // When debug is off, the conversion is skipped but an empty string is still forwarded, so
        // the delegate's own level check drops it. writeToJson is paid for only when debug is
        // enabled.
        String msg = delegate.isDebugEnabled() ? ObjectHelper.writeToJson(o) : "";
        debug(msg);
    }

    @Override
    public void debug(String msg) {
        delegate.debug(addTypePrefix(msg));
    }


    @Override
    public void debug(String format, Object... arguments) {
        delegate.debug(addTypePrefix(format), arguments);
    }

    @Override
    public void debug(String msg, Throwable t) {
        delegate.debug(addTypePrefix(msg), t);
    }

    @Override
    public void info(Object o) {
        String msg = delegate.isInfoEnabled() ? ObjectHelper.writeToJson(o) : "";
        info(msg);
    }

    @Override
    public void info(String msg) {
        delegate.info(addTypePrefix(msg));
    }

    @Override
    public void info(String format, Object... arguments) {
        delegate.info(addTypePrefix(format), arguments);
    }


    @Override
    public void info(String msg, Throwable t) {
        delegate.info(addTypePrefix(msg), t);
    }

    @Override
    public void warn(Object o) {
        String msg = delegate.isWarnEnabled() ? ObjectHelper.writeToJson(o) : "";
        warn(msg);
    }

    @Override
    public void warn(String msg) {
        delegate.warn(addTypePrefix(msg));
    }

    @Override
    public void warn(String format, Object... arguments) {
        delegate.warn(addTypePrefix(format), arguments);
    }

    @Override
    public void warn(String msg, Throwable t) {
        delegate.warn(addTypePrefix(msg), t);
    }

    @Override
    public void alert(Object o) {
        String msg = delegate.isWarnEnabled() ? ObjectHelper.writeToJson(o) : "";
        alert(msg);
    }

    @Override
    public void alert(String msg) {
        delegate.alert(addTypePrefix(msg));
    }

    @Override
    public void alert(String format, Object... arguments) {
        delegate.alert(addTypePrefix(format), arguments);
    }

    @Override
    public void alert(String msg, Throwable t) {
        delegate.alert(addTypePrefix(msg), t);
    }

    @Override
    public void error(String errorCode, Object args, Object o) {
        // Converts o only when error is enabled, then falls into the String overload, which builds
        // the full error text.
        String msg = delegate.isErrorEnabled() ? ObjectHelper.writeToJson(o) : "";
        error(errorCode, args, msg);
    }

    @Override
    public void error(String errorCode, Object args, String msg) {
        // errorCode and args travel inside the text rather than as separate arguments, which is
        // why null fills those slots. Example: type APP, module order, code E1, J as
        // writeToJson(args) and msg boom give APP---order---E1---J---boom. A null errorCode or msg
        // throws NullPointerException from concat.
        delegate.error(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(msg)));
    }

    @Override
    public void error(String errorCode, Object args, String format, Object... arguments) {
        // Only the combined pattern changes; arguments are passed on unchanged to fill its
        // placeholders.
        delegate.error(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(format)), arguments);
    }

    @Override
    public void error(String errorCode, Object args, String msg, Throwable t) {
        delegate.error(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(msg)), t);
    }

    @Override
    public void fatal(String errorCode, Object args, Object o) {
        // Fatal conversion is gated by the error-level check, the same one the error overload
        // uses.
        String msg = delegate.isErrorEnabled() ? ObjectHelper.writeToJson(o) : "";
        fatal(errorCode, args, msg);
    }

    @Override
    public void fatal(String errorCode, Object args, String msg) {
        delegate.fatal(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(msg)));
    }

    @Override
    public void fatal(String errorCode, Object args, String format, Object... arguments) {
        delegate.fatal(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(format)), arguments);
    }

    @Override
    public void fatal(String errorCode, Object args, String msg, Throwable t) {
        delegate.fatal(null, null, addTypePrefix(errorCode
                .concat(LOG_SPLIT)
                .concat(ObjectHelper.writeToJson(args))
                .concat(LOG_SPLIT)
                .concat(msg)), t);
    }

    /**
     * Reports the delegate's name, because this wrapper adds no name of its own.
     */
    @Override
    public String getName() {
        return delegate.getName();
    }
}
