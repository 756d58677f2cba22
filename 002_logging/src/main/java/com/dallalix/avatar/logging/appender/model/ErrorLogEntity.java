/*
 * Error record that adds the error code, the argument map and the calling place to the shared
 * fields; it is stored under log:error.
 */
package com.dallalix.avatar.logging.appender.model;

/**
 * 描述: 错误日志对象，带错误码、参数和调用位置
 */
public class ErrorLogEntity extends BaseLogEntity {

    private String code;

    /**
     * Arguments as JSON text, e.g. {"sku":"A1"}.
     */
    private String args;

    private String line;

    /**
     * Name of the method that logged the error, such as the calling test method.
     */
    private String method;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
