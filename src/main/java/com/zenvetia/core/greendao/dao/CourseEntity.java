package com.zenvetia.core.greendao.dao;

/** A course lesson as the course lists give it and the players read it. */
public class CourseEntity {
    private Integer courseId;
    private Integer videoId;
    private Integer classId;
    private int taskDetailId;
    private Integer taskId;
    private Integer skuId;
    private String courseName;
    private int classType;
    private Integer courseLiveStatus;
    private boolean courseFinished;
    private boolean interactiveClass;
    private String playWebcastId;
    private String teacherWeChatNumber;
    private Integer videoType;
    private Integer normalCourseRoundId;
    private String productionName;
    private String liveProvider;
    private String teacherName;
    private String itemNo;
    private String isFakeLive;
    private String teacherEmail;
    private String courseTeacherName;
    private Integer ordDetailId;
    private Integer subjectId;

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public int getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(int taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public Integer getCourseLiveStatus() {
        return courseLiveStatus;
    }

    public void setCourseLiveStatus(Integer courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public boolean isCourseFinished() {
        return courseFinished;
    }

    public void setCourseFinished(boolean courseFinished) {
        this.courseFinished = courseFinished;
    }

    public boolean isInteractiveClass() {
        return interactiveClass;
    }

    public void setInteractiveClass(boolean interactiveClass) {
        this.interactiveClass = interactiveClass;
    }

    public String getPlayWebcastId() {
        return playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public String getTeacherWeChatNumber() {
        return teacherWeChatNumber;
    }

    public void setTeacherWeChatNumber(String teacherWeChatNumber) {
        this.teacherWeChatNumber = teacherWeChatNumber;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public Integer getNormalCourseRoundId() {
        return normalCourseRoundId;
    }

    public void setNormalCourseRoundId(Integer normalCourseRoundId) {
        this.normalCourseRoundId = normalCourseRoundId;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getLiveProvider() {
        return liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getIsFakeLive() {
        return isFakeLive;
    }

    public void setIsFakeLive(String isFakeLive) {
        this.isFakeLive = isFakeLive;
    }

    public String getTeacherEmail() {
        return teacherEmail;
    }

    public void setTeacherEmail(String teacherEmail) {
        this.teacherEmail = teacherEmail;
    }

    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public Integer getOrdDetailId() {
        return ordDetailId;
    }

    public void setOrdDetailId(Integer ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public Integer getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    private String quizzesGroupId;
    private String courseOnShowId;
    private String type;

    /** A class id given as text (web pages send it so); text that is no number leaves none. */
    public void setClassId(String classId) {
        try {
            this.classId = Integer.valueOf(classId);
        } catch (NumberFormatException e) {
            this.classId = null;
        }
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
