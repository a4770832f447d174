package app.common

/**
 * 网络类型
 */
enum class NetworkType {
    /**
     * 自动
     */
    AUTO,

    /**
     * 没有网络
     */
    NONE,

    /**
     * wifi
     */
    WIFI,

    /**
     * 蜂窝(移动数据或4g)
     */
    MOBILE;
}
