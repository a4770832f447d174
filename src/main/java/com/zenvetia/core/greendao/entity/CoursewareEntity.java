/*
 * A plain mutable bean describing one lesson file and its download state, with no persistence or
 * parceling of its own. Every field starts null or false and is read and written only through the
 * getters and setters. Several fields echo ones in the other course beans with different types or
 * spellings, so copying between them needs care.
 */
package com.zenvetia.core.greendao.entity;

/** A courseware file of a lesson (type: video, audio, pdf...), as the download buttons read it. */
public class CoursewareEntity {
    /**
     * Text, as in VodDownLoadMyEntity, unlike CourseEntity's Integer courseId.
     */
    private String courseId;
    private String courseName;
    private String packageName;
    /**
     * Free text; nothing here restricts it to the known file kinds.
     */
    private String type;
    /**
     * Boxed, so null when never set; unboxing it in a caller throws on null.
     */
    private Integer replayState;
    private String liveProvider;
    /**
     * Accessors isMakeUp and setMakeUp, unlike VodDownLoadMyEntity's getIsMakeUp for its isMakeUp
     * field.
     */
    private boolean makeUp;
    private String playWebcastId;
    /**
     * An Integer here, a String in VodDownLoadMyEntity's isTraining.
     */
    private Integer isTraining;
    private String filePath;
    private String fileName;
    /**
     * Text, formatted by whoever sets it.
     */
    private String courseTime;
    private String bundleName;
    /**
     * Boxed, matching the nullable subjectId column the downloads store keeps.
     */
    private Integer subjectId;
    private String subjectName;
    /**
     * Lowercase s, unlike nStatus in VodDownLoadMyEntity, so its accessors are getNstatus and
     * setNstatus.
     */
    private Integer nstatus;
    /**
     * Boxed id, null when unset; only bundleName is kept in the courseware download table.
     */
    private Integer bundleId;
    /**
     * Named like CourseEntity's courseOnShowId field and also held as text.
     */
    private String courseOnShowId;
    /**
     * Bean accessors isIscheckout and setIscheckout follow the field name as it stands.
     */
    private boolean ischeckout;
    private String teacherUnitId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getReplayState() {
        return replayState;
    }

    public void setReplayState(Integer replayState) {
        this.replayState = replayState;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public boolean isMakeUp() {
        return makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public Integer getIsTraining() {
        return isTraining;
    }

    public void setIsTraining(Integer isTraining) {
        this.isTraining = isTraining;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public Integer getNstatus() {
        return nstatus;
    }

    public void setNstatus(Integer nstatus) {
        this.nstatus = nstatus;
    }

    public Integer getBundleId() {
        return bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public boolean isIscheckout() {
        return ischeckout;
    }

    public void setIscheckout(boolean ischeckout) {
        this.ischeckout = ischeckout;
    }

    public String getTeacherUnitId() {
        return teacherUnitId;
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }
}
