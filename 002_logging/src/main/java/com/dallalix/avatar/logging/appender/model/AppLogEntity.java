/*
 * Application log record; toString appends the message directly after the base class's text, with
 * no separator.
 */
package com.dallalix.avatar.logging.appender.model;

/**
 * 描述: 应用程序日志对象
 */
public class AppLogEntity extends BaseLogEntity{

    @Override
    public String toString() {
        return new StringBuilder(super.toString()).append(getMsg()).toString();
    }
}
