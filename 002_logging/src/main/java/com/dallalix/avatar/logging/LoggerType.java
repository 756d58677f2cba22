package com.dallalix.avatar.logging;

/**
 * 日志类型
 * <p>
 *     分为两大类，普通应用日志和用户操作日志
 *     普通应用日志常用于分析问题，主要分为一般日志，错误日志(错误码规范)，调试日志
 *     用户操作日志主要用来查阅用户所做的系统步骤，用户可以在该系统进行查询
 *     1.系统日志无任何意义，此处不显示
 *     2.应用日志(错误日志属于应用日志的subType)
 *     3.操作日志
 * </p>
 */
public class LoggerType {

    /**
     * 应用日志
     */
    public static final String GENERAL_LOG = "应用日志";
    /**
     * 操作日志
     */
    public static final String OPT_LOG     = "操作日志";
}
