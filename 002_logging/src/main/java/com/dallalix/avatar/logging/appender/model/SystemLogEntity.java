package com.dallalix.avatar.logging.appender.model;

/**
 * 描述: 操作系统日志对象
 */
public class SystemLogEntity extends BaseLogEntity {
}
