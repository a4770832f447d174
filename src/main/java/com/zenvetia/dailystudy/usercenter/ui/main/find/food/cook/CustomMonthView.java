/*
 * Draws each day cell of a month calendar grid as a circle holding the day number, or 今 for the
 * current day, with scheme markers painted over it. The constructor records today's date, sets up
 * the paints, adjusts the library's text paints and loads the completion icon once. onPreviewHook
 * sizes the circle before any cell is drawn. onDrawText does all of the drawing, and it uses
 * isFuture and isCurrentMonthNotFuture to choose the text colour; the selected and scheme hooks
 * draw nothing themselves.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.CalendarUtil;

import app.res.DrawableIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.common.DensityUtils;

public class CustomMonthView extends MonthView {

  private int radius;


  private Paint schemeFillPaint = new Paint();
  private Paint borderPaint = new Paint();
  private Paint selectedPaint = new Paint();
  private Paint todayPaint = new Paint();
  private Paint otherMonthPaint = new Paint();
  private Paint whitePaint = new Paint();
  private Bitmap iconBitmap;
  private int iconWidth;
  private int iconHeight;
  private int iconMargin;


  /**
   * Holds today's year, month (1 to 12) and day, set only in the constructor, so it does not move
   * on if the view lives past midnight.
   */
  private Calendar today = new Calendar();

  public CustomMonthView(Context context) {
    super(context);
    Date date = new Date();
    today.setYear(parseDateField("yyyy", date));
    today.setMonth(parseDateField("MM", date));
    today.setDay(parseDateField("dd", date));

    schemeFillPaint.setAntiAlias(true);
    schemeFillPaint.setStyle(Paint.Style.FILL);
    schemeFillPaint.setColor(0xFFFFF5DE);
    borderPaint.setAntiAlias(true);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(0xFFFF9335);
    whitePaint.setAntiAlias(true);
    whitePaint.setStyle(Paint.Style.FILL);
    whitePaint.setColor(0xffffffff);
    selectedPaint.setAntiAlias(true);
    selectedPaint.setStyle(Paint.Style.FILL);
    selectedPaint.setColor(0xFFFF9335);
    todayPaint = selectedPaint;
    // This is the same object as the library's mOtherMonthTextPaint, so the colour set here also
    // changes the text that onDrawText draws with mOtherMonthTextPaint.
    otherMonthPaint = mOtherMonthTextPaint;
    otherMonthPaint.setColor(0xFFFF9335);


    mSelectTextPaint.setFakeBoldText(false);
    mSelectTextPaint.setTextSize(DensityUtils.dp2px(context, 14));
    mOtherMonthTextPaint.setFakeBoldText(false);
    mCurMonthTextPaint.setFakeBoldText(false);

    loadIconBitmap();
    iconMargin = dipToPx(getContext(), 4);
  }

  private boolean isFuture(Calendar calendar) {
    if(calendar == null){
      return false;
    }
    long curMills = System.currentTimeMillis();
    java.util.Calendar curCalendar = java.util.Calendar.getInstance();
    // java.util.Calendar months start at 0, hence getMonth()-1; hour and minute are set to 0, so
    // for example tomorrow counts as future while today's start is already past.
    curCalendar.set(calendar.getYear(),calendar.getMonth()-1,calendar.getDay(),0,0);
    long calMills = curCalendar.getTimeInMillis();
    return curMills < calMills ;
  }

  private boolean isCurrentMonthNotFuture(Calendar calendar) {
    // Compares the week-of-month index of the date with today's, passing 2 to both calls so they
    // are measured the same way, and excludes future dates.
    return CalendarUtil.getWeekFromDayInMonth(calendar,2) == CalendarUtil.getWeekFromDayInMonth(today,2) && !isFuture(calendar);
  }

  private static int dipToPx(Context context, float dip) {
    // Adds 0.5 before truncating so the result rounds: 4dp at density 2.75 gives 11.5, which casts
    // to 11.
    return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  private int parseDateField(String pattern, Date date){
    // Formats one field and parses the digits back: "MM" in March gives "03" and then 3.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    return Integer.parseInt(simpleDateFormat.format(date));
  }

  private void loadIconBitmap(){
    iconBitmap = ((BitmapDrawable)getResources().getDrawable(DrawableIds.course_complete_icon)).getBitmap();
    iconWidth = iconBitmap.getWidth();
    iconHeight = iconBitmap.getHeight();
  }

  @Override
  protected void onPreviewHook() {
    // Half the shorter cell side minus 5px keeps the circle inside the cell; a 100×80 cell gets a
    // radius of 35.
    radius = Math.min(mItemWidth, mItemHeight) / 2 - 5;
  }

  /**
   * Draws nothing here; onDrawText paints the selected look from its isSelected flag.
   */
  @Override
  protected boolean onDrawSelected(Canvas canvas, Calendar calendar,
                                   int x, int y, boolean hasScheme) {
    return true;
  }

  @Override
  protected void onDrawScheme(Canvas canvas, Calendar calendar,
                              int x, int y) {
  }

  @Override
  protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y,
                            boolean hasScheme, boolean isSelected) {
    float baselineY = mTextBaseLine + y - dipToPx(getContext(),1);
    int cx = x + mItemWidth / 2;
    int cy = y + mItemHeight / 2;
    int top = mItemHeight / 6;

    // 绘制圆背景以及底层文本
    if(calendar.isCurrentDay()){
      canvas.drawCircle(cx, cy, radius, selectedPaint);
    }else{
      canvas.drawCircle(cx, cy, radius, whitePaint);
    }
    // The current day uses mSelectTextPaint, a day that passes isCurrentMonthNotFuture uses the
    // orange mOtherMonthTextPaint, and every other day uses mCurMonthTextPaint.
    canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
        cx, baselineY, calendar.isCurrentDay() ? mSelectTextPaint : isCurrentMonthNotFuture(calendar) ? mOtherMonthTextPaint : mCurMonthTextPaint);

    // Schemes are drawn after the base circle and text, so they cover them; a null or empty scheme
    // list leaves only the base.
    if (hasScheme) {
      List<Calendar.Scheme> schemes = calendar.getSchemes();
      if(schemes == null || schemes.size() == 0){
        return;
      }
      for (Calendar.Scheme scheme : schemes) {
        // Type 2 repaints the circle and text, orange when selected and cream otherwise, and this
        // is the only place where selection changes a cell; type 1 places the icon iconMargin in
        // from the top-right corner.
        if(scheme.getType() == 2){
          // 绘制标志的圆背景及文本
          canvas.drawCircle(cx, cy, radius,isSelected ? selectedPaint : schemeFillPaint );
          canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()),
              cx, baselineY,  isSelected ? mSelectTextPaint : mSchemeTextPaint);
        }else if(scheme.getType() == 1){
          // 在右上角绘制完成标志的小图标
          canvas.drawBitmap(iconBitmap,x + mItemWidth - iconWidth - iconMargin, y + iconMargin, null);
        }
      }
    }
  }
}
