/*
 * Builds hierarchical error codes by string concatenation: a three-digit product prefix, a
 * two-digit module, a one-digit sub-area and a two-digit serial. For example, DAO_OPT_ERROR is
 * "560" + "01" + "1" + "01", which gives "56001101". SYSTEM_ERROR_RANGE holds the bounds that
 * RedisAppender compares codes against.
 */
package com.dallalix.avatar.logging;

public class AvatarErrorCode {

    // 产品码
    private static final String PRODUCT_CODE = "560";

    // 核心服务
    public static final String MODULE_CORE = PRODUCT_CODE + "01";

    private static final String CORE_DAO = MODULE_CORE + "1";

    private static final String CORE_CONFIG = MODULE_CORE + "2";

    // 数据库操作异常
    public static final String DAO_OPT_ERROR = CORE_DAO + "01";

    // 配置加载异常
    public static final String CONFIG_LOAD_ERROR = CORE_CONFIG + "01";

    // 系统初始化
    public static final String MODULE_INIT = PRODUCT_CODE + "05";

    private static final String INIT_ES = MODULE_INIT + "1";

    // ES配置文件未找到
    public static final String ES_CONFIG_NOT_FOUND_ERROR = INIT_ES + "01";

    // ES配置文件解析失败
    public static final String ES_CONFIG_PARSE_ERROR = INIT_ES + "02";

    // ES连接失败
    public static final String ES_CANNOT_CONNECTED_ERROR = INIT_ES + "03";

    // ES 构建JsonBuilder失败
    public static final String ES_JSONBUILDER_ERROR = INIT_ES + "04";

    // 终端管理
    public static final String MODULE_MT = PRODUCT_CODE + "10";

    private static final String MT_KS = MODULE_MT + "1";

    public static final String KS_NO_USER_UNITCODE_SET = MT_KS + "01";

    /**
     * RedisAppender compares these bounds as strings, so only eight-digit codes order as numbers
     * would. "00012345" is at or below MAX, while "56001101" sorts after it.
     */
    public class SYSTEM_ERROR_RANGE {

        public static final String MIN = "00000000";

        public static final String MAX = "00079999";
    }
}
