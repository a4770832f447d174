/*
 * Builds submission bodies for PostApi.submitTask from the screens' beans through the companion
 * factories. The cache factories share ofCache and differ only in courseType, while homework,
 * notes and questions copy their own ids. Fields outside the constructor are set after
 * construction, and picUrls stays empty here for the sender to fill once the pictures are
 * uploaded.
 */
package com.zenvetia.calligraphy.ui.bbs.send.bean

/**
 * The body of a post's submission: what it is (courseType: TOPIC, NEWS, NOTE, QAA, or a homework's
 * course type), its text, picture urls (comma-joined, set once uploaded) and category, and the
 * class, course or task it belongs to.
 */
class SendPostReq(
    var courseType: String,
    var content: String = "",
    var title: String = "",
    var picUrls: String = "",
    var skuType: String? = null,
    var taskTypeId: Int? = null,
    var isOriginCreate: Int = 0
) {
    /**
     * Left null unless a factory or the caller sets them; each factory fills only the ids its bean
     * has.
     */
    var taskId: Int? = null
    var classId: Int? = null
    var courseId: String? = null
    var courseNo: String? = null
    var taskNo: String? = null
    var skuId: String? = null
    var userId: String? = null
    var picFrameId: Int? = null
    var sceneId: Int? = null
    var liveId: Int? = null
    var pointTime: Long? = null
    var brandId: String? = null

    /** 1: only the writer sees the post. */
    var publicStatus: Int = 1
        /**
         * Changed only through setProtected.
         */
        private set

    /**
     * 1 gives publicStatus 0 and any other value gives 1; e.g. privateMyself 1 becomes 0 and 0
     * becomes 1.
     */
    fun setProtected(isProtected: Int) {
        publicStatus = if (isProtected == 1) 0 else 1
    }

    companion object {
        /**
         * taskTypeId comes from the first category in the sku's list and is null when there is no
         * sku or its list is empty; isOriginCraete maps to 1 or 0.
         */
        private fun ofCache(type: String, bean: SendCacheBean) = SendPostReq(
            courseType = type,
            content = bean.content,
            title = bean.title,
            skuType = bean.skuBean?.skuType,
            taskTypeId = bean.skuBean?.list?.firstOrNull()?.taskTypeId,
            isOriginCreate = if (bean.isOriginCraete) 1 else 0
        )

        @JvmStatic
        fun ofTopicCache(bean: SendCacheBean) = ofCache("TOPIC", bean)

        @JvmStatic
        fun ofArticleCache(bean: SendCacheBean) = ofCache("NEWS", bean)

        /** A note of the writer's own: "only me" keeps it private. */
        @JvmStatic
        fun ofNoteCache(bean: SendCacheBean) = ofCache("NOTE", bean).apply { setProtected(if (bean.isOriginCraete) 1 else 0) }

        @JvmStatic
        fun ofAskCache(bean: SendCacheBean) = ofCache("QAA", bean)

        /**
         * A null course type becomes an empty string, and taskDetailId goes into taskId.
         */
        @JvmStatic
        fun ofHomework(bean: SendPostSkipBean) = SendPostReq(courseType = bean.courseType ?: "").apply {
            classId = bean.classId
            courseId = bean.courseId
            courseNo = bean.courseNo
            taskNo = bean.taskNo
            skuId = bean.skuId
            userId = bean.userId
            taskId = bean.taskDetailId
        }

        @JvmStatic
        fun ofNotesBean(bean: SendNotesBean) = SendPostReq(courseType = "NOTE", content = bean.body).apply {
            setProtected(bean.privateMyself)
            skuId = bean.skuId
            brandId = bean.brandId
            liveId = bean.liveId
            pointTime = bean.pointTime
            classId = bean.classId
            courseId = bean.courseId?.toString()
        }

        /**
         * questionId is sent as taskId.
         */
        @JvmStatic
        fun ofAskBean(bean: SendAskBean) = SendPostReq(
            courseType = "QAA",
            content = bean.content,
            skuType = bean.skuBean?.skuType,
            taskTypeId = bean.skuBean?.list?.firstOrNull()?.taskTypeId
        ).apply { taskId = bean.questionId }
    }
}
