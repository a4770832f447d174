package com.zenvetia.calligraphy.ui;

/**
 * One coupon of the user's coupon list (mall or course coupon).
 * couponUsage: ALL, SKU (goods), COURSE_ALL, COURSE_SKU (courses); couponStatus: UNUSED, USED, EXPIRED.
 */
public class MallCouponBean {
    private Integer couponUserId;
    private String couponName;
    private Float couponAmount;
    private String couponUsage;
    private String couponContent;
    private String validStartTime;
    private String validEndTime;
    private String couponStatus;

    public Integer getCouponUserId() { return couponUserId; }
    public String getCouponName() { return couponName; }
    public Float getCouponAmount() { return couponAmount; }
    public String getCouponUsage() { return couponUsage; }
    public String getCouponContent() { return couponContent; }
    public String getValidStartTime() { return validStartTime; }
    public String getValidEndTime() { return validEndTime; }
    public String getCouponStatus() { return couponStatus; }
}
