/*
 * A serializable bean for one replay-video download whose fields line up one to one with the
 * columns of the vod table that DownloadDbHelper creates. The downloads list wraps it in
 * DownloadingVideoAndPdfEntity, which shows it as a video whatever its content and names it by
 * courseName, falling back to vodSubject.
 */
package com.zenvetia.core.greendao.dao;

import java.io.Serializable;

/**
 * A replay-video download of the user (keyed by downLoadId, the lesson's playWebcastId). [nStatus]: 1 waiting,
 * 2 paused, 3 downloading, 4 (DownloadDbHelper.STATUS_DONE) done, 5 failed; null not started.
 */
public class VodDownLoadMyEntity implements Serializable {
    /**
     * Boxed, so it is null until a value is set; the vod table's id column is the autoincrement
     * key.
     */
    private Long id;
    private String liveProvider;
    private String courseName;
    private String playWebcastId;
    private String filePath;
    /**
     * Primitive, so a size never set reads as 0.
     */
    private long fileSize;
    /**
     * Boxed, so it can hold null; comparing it with an int unboxes it and throws
     * NullPointerException when null.
     */
    private Integer nStatus;
    /**
     * Starts as an empty string, not null, so when courseName is null the downloads list shows ""
     * rather than null for this row.
     */
    private String vodSubject = "";
    private Integer subjectId;
    private String downLoadId;
    private String downLoadUrl;
    /**
     * Text here, while CourseEntity holds its course id as an Integer; converting between them is
     * up to the caller.
     */
    private String courseId;
    private String coursePackageName;
    /**
     * Text here, an Integer in CoursewareEntity.
     */
    private String isTraining;
    /**
     * A boolean held in the vod table's INTEGER column isMakeUp; its accessors are getIsMakeUp and
     * setIsMakeUp, not isMakeUp.
     */
    private boolean isMakeUp;
    private String teacherName;
    /**
     * Course and read times are stored as text, in whatever form the caller formats them.
     */
    private String courseTime;
    private String readTime;
    private String subjectName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * The getter keeps the capital N, so bean tools see the property as NStatus.
     */
    public Integer getNStatus() {
        return nStatus;
    }

    public void setNStatus(Integer nStatus) {
        this.nStatus = nStatus;
    }

    public String getVodSubject() {
        return vodSubject;
    }

    public void setVodSubject(String vodSubject) {
        this.vodSubject = vodSubject;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getDownLoadId() {
        return downLoadId;
    }

    public void setDownLoadId(String downLoadId) {
        this.downLoadId = downLoadId;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoursePackageName() {
        return coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public String getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(String isTraining) {
        this.isTraining = isTraining;
    }

    public boolean getIsMakeUp() {
        return isMakeUp;
    }

    public void setIsMakeUp(boolean isMakeUp) {
        this.isMakeUp = isMakeUp;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
