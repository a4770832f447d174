package com.zenvetia.calligraphy.ui.bbs.postadapter

/**
 * Everything a post row reports to its screen: the post opened, its images, its author, its
 * topic, follow and like taps, and share.
 */
interface ImageGridListener :
    PostDetailListener,
    ImagesClickListener,
    PageChangeListener,
    PositionSelectListener,
    PostSubmitCallback,
    PostAttentionListener,
    PostItemListener
