/*
 * Holds one lesson's ids, names, teacher details and trial settings as a mutable bean, and can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the fields in one fixed order, so the two must stay in step: a field added, removed or moved in
 * one but not the other shifts every later read. Nullable Integer fields go through writeValue and
 * readValue so null survives the trip, while int, long and boolean fields come back as 0 or false.
 * Whether the lesson is finished or interactive is decided by the app-level functions the two
 * query methods forward to.
 */
package com.zenvetia.core.greendao.dao;

/** A course lesson as the course lists give it and the players read it. */
public class CourseEntity implements android.os.Parcelable {
    /**
     * Boxed so the source can leave it out; null means no course id, distinct from 0.
     */
    private Integer courseId;
    private Integer videoId;
    private Integer classId;
    /**
     * A primitive, unlike the boxed ids around it: an unset value reads as 0, never null.
     */
    private int taskDetailId;
    private Integer taskId;
    private Integer skuId;
    private String courseName;
    /**
     * Also primitive, so 0 when the source gave none.
     */
    private int classType;
    private Integer courseLiveStatus;
    private String playWebcastId;
    private String teacherWeChatNumber;
    private Integer videoType;
    private Integer normalCourseRoundId;
    private String productionName;
    private String liveProvider;
    private String teacherName;
    private String itemNo;
    /**
     * Text, not a boolean, so any value the source sends is kept as it came.
     */
    private String isFakeLive;
    private String teacherEmail;
    private String courseTeacherName;
    private Integer ordDetailId;
    private Integer subjectId;
    private String courseOnShowId;
    /**
     * Its accessors are isFree() and setFree(), so bean tools see a property named free.
     */
    private boolean isFree;
    /**
     * A primitive long, so an unset trial reads as 0.
     */
    private long limitedTime;
    private String teacherWx;
    private String quizzesGroupId;
    private String type;
    private Integer brandId;
    private Integer liveId;

    /**
     * Boxed getters like this one may return null; a caller that assigns the result to an int
     * unboxes it and throws NullPointerException on null.
     */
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

    /** A replay: the same rule as the app's CourseEntity.isCourseFinished(). */
    public boolean isCourseFinished() {
        return app.common.CourseEntityKtKt.isCourseFinished(this);
    }

    /** The same rule as the app's CourseEntity.isInteractiveClass(). */
    public boolean isInteractiveClass() {
        return app.common.CourseEntityKtKt.isInteractiveClass(this);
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

    /** Live room id of a course on show; a finished course plays by playWebcastId. */
    public String getCourseOnShowId() {
        return courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * The parameter is named free while the field is isFree, so the plain assignment needs no
     * this.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    /** Trial length in seconds. */
    public long getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(long limitedTime) {
        this.limitedTime = limitedTime;
    }

    /** Teacher WeChat QR image URL. */
    public String getTeacherWx() {
        return teacherWx;
    }

    public void setTeacherWx(String teacherWx) {
        this.teacherWx = teacherWx;
    }

    /**
     * A fresh entity has every boxed and String field null, taskDetailId, classType and
     * limitedTime 0, and isFree false.
     */
    public CourseEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel has no field names,
     * only position.
     */
    protected CourseEntity(android.os.Parcel in) {
        // readValue returns the Integer or null that writeValue stored, cast back here; the
        // Integer class loader is enough for a boxed platform type.
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        videoId = (Integer) in.readValue(Integer.class.getClassLoader());
        classId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Matches writeInt, not writeValue, because taskDetailId is a primitive; mixing the two
        // would misread every following field.
        taskDetailId = in.readInt();
        taskId = (Integer) in.readValue(Integer.class.getClassLoader());
        skuId = (Integer) in.readValue(Integer.class.getClassLoader());
        courseName = in.readString();
        classType = in.readInt();
        courseLiveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        playWebcastId = in.readString();
        teacherWeChatNumber = in.readString();
        videoType = (Integer) in.readValue(Integer.class.getClassLoader());
        normalCourseRoundId = (Integer) in.readValue(Integer.class.getClassLoader());
        productionName = in.readString();
        liveProvider = in.readString();
        teacherName = in.readString();
        itemNo = in.readString();
        isFakeLive = in.readString();
        teacherEmail = in.readString();
        courseTeacherName = in.readString();
        ordDetailId = (Integer) in.readValue(Integer.class.getClassLoader());
        subjectId = (Integer) in.readValue(Integer.class.getClassLoader());
        courseOnShowId = in.readString();
        // The boolean travels as an int: 1 becomes true, 0 false, and any other nonzero value is
        // also true.
        isFree = in.readInt() != 0;
        // readLong pairs with writeLong so the trial length is not cut down to an int.
        limitedTime = in.readLong();
        teacherWx = in.readString();
        quizzesGroupId = in.readString();
        type = in.readString();
        brandId = (Integer) in.readValue(Integer.class.getClassLoader());
        liveId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // writeValue records a type tag before the value, which lets a null Integer round-trip as
        // null instead of failing to unbox.
        dest.writeValue(courseId);
        dest.writeValue(videoId);
        dest.writeValue(classId);
        dest.writeInt(taskDetailId);
        dest.writeValue(taskId);
        dest.writeValue(skuId);
        // writeString keeps null strings as null on the other side.
        dest.writeString(courseName);
        dest.writeInt(classType);
        dest.writeValue(courseLiveStatus);
        dest.writeString(playWebcastId);
        dest.writeString(teacherWeChatNumber);
        dest.writeValue(videoType);
        dest.writeValue(normalCourseRoundId);
        dest.writeString(productionName);
        dest.writeString(liveProvider);
        dest.writeString(teacherName);
        dest.writeString(itemNo);
        dest.writeString(isFakeLive);
        dest.writeString(teacherEmail);
        dest.writeString(courseTeacherName);
        dest.writeValue(ordDetailId);
        dest.writeValue(subjectId);
        dest.writeString(courseOnShowId);
        // isFree is written as 1 for true and 0 for false, the form the reading constructor
        // expects.
        dest.writeInt(isFree ? 1 : 0);
        dest.writeLong(limitedTime);
        dest.writeString(teacherWx);
        dest.writeString(quizzesGroupId);
        dest.writeString(type);
        dest.writeValue(brandId);
        // The last field written must be the last one read; a new field appended after this line
        // and after the matching read keeps the earlier order intact.
        dest.writeValue(liveId);
    }

    /**
     * 0 says the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract looks up this public static CREATOR field to rebuild instances, for
     * example from an Intent extra.
     */
    public static final Creator<CourseEntity> CREATOR = new Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(android.os.Parcel in) {
            return new CourseEntity(in);
        }

        @Override
        public CourseEntity[] newArray(int size) {
            // Returns an array of the given size filled with null, for the framework to fill.
            return new CourseEntity[size];
        }
    };

    /** A class id given as text (web pages send it so); text that is no number leaves none. */
    public void setClassId(String classId) {
        // Overload of setClassId(Integer) for text input: "42" stores 42, while null, "", " 42"
        // with spaces or "4.2" all make Integer.valueOf throw NumberFormatException and leave
        // classId null, clearing any earlier value.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    /** The lesson's live room id, as notes and questions on it are filed. */
    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }
}
