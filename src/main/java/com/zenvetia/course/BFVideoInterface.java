package com.zenvetia.course;

import com.zenvetia.core.greendao.dao.CourseEntity;

/** A course video screen as its dialogs see it: the lesson, and the video picture shown or hidden. */
public interface BFVideoInterface {
    CourseEntity getCourseEntiy();

    /** View.VISIBLE while the picture shows. */
    int getVideoState();

    void setVideoState(int state);
}
