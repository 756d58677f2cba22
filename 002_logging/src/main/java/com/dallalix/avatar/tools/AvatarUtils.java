/*
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
 * threads.
 */
package com.dallalix.avatar.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AvatarUtils {

    /**
     * 当前本地时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String nowDateString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
