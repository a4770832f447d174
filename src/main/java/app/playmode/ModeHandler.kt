package app.playmode

import com.zenvetia.core.greendao.dao.CourseEntity

/**
 * 播放模式处理器接口
 */
interface ModeHandler {

    /**
     * 处理 item， 打开课程播放页
     */
    fun handle(item: CourseEntity)
}
