/*
 * Fetches one device location through an AMapLocationClient and stores it for network use. obtain
 * hands out one shared helper, and start builds a fresh client with single-shot options and the
 * listener. The listener's handleLocation saves the fix, or the client's cached last fix when the
 * result is missing or failed, and after a non-null result it stops and destroys the client. The
 * only state is the current client and its options, which start and destroy replace or clear.
 */
package app.common

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.CoordinateConverter
import res.StringRes
import app.common.DateUtils2 as TimeUtils2
import com.zenvetia.calligraphy.base.AppInfo as AppConfig

class LocationHelper(private var context: Context?) {
    //声明AMapLocationClient类对象
    private var locationClient: AMapLocationClient? = null
    //声明定位回调监听器
    private var locationListener = AMapLocationListener { loc -> handleLocation(loc) }

    //声明AMapLocationClientOption对象
    private var clientOption: AMapLocationClientOption? = null

    /**
     * 默认的定位参数
     */
    private fun createClientOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationMode.Battery_Saving //设置定位模式
        option.isGpsFirst = false                             //设置是否gps优先
        option.httpTimeOut = 30000                            //设置网络请求超时时间
        option.interval = 2000                                //设置定位间隔
        option.isNeedAddress = true                           //设置是否返回逆地理地址信息
        // Single-shot mode gives one result per start, after which handleLocation tears the client
        // down.
        option.isOnceLocation = true                          //设置是否单次定位
        option.isOnceLocationLatest = true                    //设置是否等待wifi刷新
        // setLocationProtocol is called on the class, not on this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP)     //设置网络请求的协议
        option.isSensorEnable = true                          //设置是否使用传感器
        option.isWifiScan = true                              //设置是否开启wifi扫描
        option.isLocationCacheEnable = true                   //设置是否使用缓存定位
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT //设置逆地理信息的语言
        return option
    }

    /**
     * 获取当前的GPS状态
     */
    private fun getGpsStatusText(code: Int): String? {
        // Codes outside 0 to 4 leave the text empty.
        var gpsStatus = ""
        when (code) {
            0 -> gpsStatus = AppConfig.getInstance()
                .getStringRes(StringRes.core_gps_status_ok) //当前设备软硬件都支持 ，且GPS已开启
            1 -> gpsStatus = AppConfig.getInstance()
                .getStringRes(StringRes.core_gps_status_nogpsprovider) //当前设备不支持GPS定位
            2 -> gpsStatus = AppConfig.getInstance().getStringRes(StringRes.core_gps_status_off) //未开启GPS开关
            3 -> gpsStatus =
                AppConfig.getInstance().getStringRes(StringRes.core_gps_status_mode_saving) //GPS开关关闭，且未开启“仅使用GPS定位设备”
            4 -> gpsStatus =
                AppConfig.getInstance().getStringRes(StringRes.core_gps_status_nogpspermission) //GPS权限被禁止
        }
        return gpsStatus
    }

    /**
     * 尝试获取最后缓存的位置信息
     */
    private fun applyLastKnownLocation() {
        // The cached fix is saved only when its errorCode is 0; otherwise the stored values stay
        // as they were.
        val location = locationClient?.lastKnownLocation
        if (location != null && location.errorCode == 0) {
            saveLocation(location)
        }
    }

    /**
     * 处理获取的位置信息
     */
    private fun handleLocation(loc: AMapLocation?) {
        // A null result only tries the cached fix and does not stop or destroy the client.
        if (loc == null) {
            applyLastKnownLocation()
        } else {
            // 打印日志
            logLocation(loc)
            if (loc.errorCode == 0) {
                saveLocation(loc)
            } else {
                applyLastKnownLocation()
            }
            //定位完成后停止掉
            stop()

            // Destroying clears both fields, so the next start has to build a new client.
            destroy()
        }
    }

    /**
     * 保存经纬度
     */
    private fun saveLocation(loc: AMapLocation) {
        val lat: Double = loc.latitude
        val lng: Double = loc.longitude

        // 检测是否为海外经纬度
        val available = CoordinateConverter.isAMapDataAvailable(lat, lng)

        // Longitude comes first: lng 116.4 and lat 39.9 give "116.4;39.9". The pair is written
        // even when the coordinates fall outside the library's data coverage.
        NetworkUtils.setLocation(context, "$lng;$lat")

        // Without coverage, province and city are both replaced by the fixed label 海外 instead of
        // the fix's own values.
        val province: String? =
            if (available) loc.province else "海外"
        val city: String? = if (available) loc.city else "海外"

        NetworkUtils.setProvince(context, province)
        NetworkUtils.setCity(context, city)

        val text = """
                保存位置信息：
                available:$available
                省份:${loc.province}
                城市:${loc.city}
                """.trimIndent()
    }

    /**
     * 打印定位日志
     */
    private fun logLocation(location: AMapLocation) {
        // The report is built only in debuggable builds.
        if (!AppConfig.getInstance().isDebuggable()) return

        val sb = StringBuffer()
        if (location.errorCode == 0) {
            sb.append("定位成功\n")
            sb.append("定位类型: " + location.locationType + "\n")
            sb.append("经    度    : " + location.longitude + "\n")
            sb.append("纬    度    : " + location.latitude + "\n")
            sb.append("精    度    : " + location.accuracy + "米" + "\n")
            sb.append("提供者    : " + location.provider + "\n")

            sb.append("速    度    : " + location.speed + "米/秒" + "\n")
            sb.append("角    度    : " + location.bearing + "\n")

            sb.append("星    数    : " + location.satellites + "\n")
            sb.append("国    家    : " + location.country + "\n")
            sb.append("省            : " + location.province + "\n")
            sb.append("市            : " + location.city + "\n")
            sb.append("城市编码 : " + location.cityCode + "\n")
            sb.append("区            : " + location.district + "\n")
            sb.append("区域 码   : " + location.adCode + "\n")
            sb.append("地    址    : " + location.address + "\n")
            sb.append("兴趣点    : " + location.poiName + "\n")

            //定位完成的时间
            sb.append("定位时间: " + TimeUtils2.formatTime(location.time.toString()) + "\n")
        } else {
            //定位失败
            sb.append("定位失败\n")
            sb.append("错误码:" + location.errorCode + "\n")
            sb.append("错误信息:" + location.errorInfo + "\n")
            sb.append("错误描述:" + location.locationDetail + "\n")
        }

        sb.append("***定位质量报告***").append("\n")
        sb.append("* WIFI开关：").append(if (location.locationQualityReport.isWifiAble) "开启" else "关闭")
            .append("\n")
        sb.append("* GPS状态：").append(getGpsStatusText(location.locationQualityReport.gpsStatus)).append("\n")
        sb.append("* GPS星数：").append(location.locationQualityReport.gpsSatellites).append("\n")
        sb.append("* 网络类型：" + location.locationQualityReport.networkType).append("\n")
        sb.append("* 网络耗时：" + location.locationQualityReport.netUseTime).append("\n")
        sb.append("****************").append("\n")

        //定位之后的回调时间
        sb.append("回调时间: " + TimeUtils2.formatTime(System.currentTimeMillis().toString()) + "\n")
        val str = sb.toString()
    }

    /**
     * Acts only while a client exists, so calls after the first have no effect.
     */
    fun destroy() {
        if (locationClient != null) {
            locationClient?.onDestroy()
            locationClient = null
            clientOption = null
        }
    }


    /**
     * 开始定位
     */
    fun start() {
        // Any earlier client is stopped and destroyed first, so repeated starts never leave two
        // clients. A null context returns after this teardown without creating a new client.
        stop()
        destroy()
        //初始化client
        locationClient = AMapLocationClient(context ?: return)
        //设置定位参数
        clientOption = createClientOption()
        // Options and listener are set before startLocation, so the first result already follows
        // the single-shot settings.
        locationClient?.setLocationOption(clientOption)
        // 设置定位监听
        locationClient?.setLocationListener(locationListener)
        locationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    fun stop() {
        locationClient?.stopLocation()
    }

    companion object {
        private var instance: LocationHelper? = null
        private val lock = Any()

        fun obtain(context: Context?): LocationHelper {
            // The lock ensures that concurrent first calls create only one helper. The first
            // caller's application context is kept and later contexts are ignored.
            synchronized(lock) {
                if (instance == null) {
                    instance = LocationHelper(context?.applicationContext)
                }
                return instance!!
            }
        }
    }

}
