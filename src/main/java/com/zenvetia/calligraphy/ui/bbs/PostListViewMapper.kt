package com.zenvetia.calligraphy.ui.bbs

import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject

/**
 * 映射类，输出View层实体类
 */
internal val PostListViewMapper = {it: PostListEntityObject ->
    PostListViewObject.fromEntity(it)!!
}
