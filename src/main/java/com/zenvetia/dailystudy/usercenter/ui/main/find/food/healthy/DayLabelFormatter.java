/*
 * Turns a chart x value into a month.day label, counting x days from a start date given as
 * "yy-MM-dd" text.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class DayLabelFormatter extends ValueFormatter {
  private String dateText;
  private boolean inclusiveStart;

  public DayLabelFormatter(String dateText){
    this.dateText = dateText;
  }

  public DayLabelFormatter(String dateText,boolean inclusiveStart){
    this.dateText = dateText;
    this.inclusiveStart  = inclusiveStart;
  }

  @Override
  public String getFormattedValue(float x) {
    // The cast truncates toward zero, so 2.9 is labelled as day offset 2.
    int xValue = (int) x;
    Calendar calendar = Calendar.getInstance();
    Date formatDate = null;
    try {
      formatDate =  new SimpleDateFormat("yy-MM-dd").parse(dateText);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    calendar.setTime(formatDate);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // The date text is parsed again on every call, and setting a day past the month's end rolls
    // over into the next month: "24-01-30" with x = 3 gives day 33, printed 2.2, or 2.1 when
    // inclusiveStart makes x = 1 the start date itself.
    if(inclusiveStart){
      calendar.set(Calendar.DAY_OF_MONTH,day + xValue -1);
    }else{
      calendar.set(Calendar.DAY_OF_MONTH,day + xValue);
    }

    return new SimpleDateFormat("M.d").format(calendar.getTime());
  }
}
