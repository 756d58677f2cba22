/*
 * A concrete exception whose construction logs its arguments and message under one fixed error
 * code.
 */
package com.dallalix.avatar.exception;

public class CacheNotFoundException  extends AvatarPlatException {

    public CacheNotFoundException(Object args, String msg){
        super(args, msg);
    }

    @Override
    String errorCode() {
        return "56002101";
    }
}
