/*
 * Copies launch extras into HealthyWeeklyActivity's fields once inject() is called with that
 * activity.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** Fills HealthyWeeklyActivity's @Autowired fields from its intent's extras of the same names. */
public class HealthyWeeklyActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // target must be a HealthyWeeklyActivity, or the cast throws.
    HealthyWeeklyActivity substitute = (HealthyWeeklyActivity)target;
    android.content.Intent intent = substitute.getIntent();
    // String fields are overwritten only when their extra is present, so an absent extra keeps the
    // field's initial value.
    if (intent.hasExtra("memberId")) substitute.memberId = intent.getStringExtra("memberId");
    // For int fields, the current value serves as the default, so a missing extra leaves the field
    // unchanged.
    substitute.gender = intent.getIntExtra("gender", substitute.gender);
    substitute.recordDays = intent.getIntExtra("recordDays", substitute.recordDays);
    if (intent.hasExtra("recordTime")) substitute.recordTime = intent.getStringExtra("recordTime");
    if (intent.hasExtra("avatar")) substitute.avatar = intent.getStringExtra("avatar");
    if (intent.hasExtra("nickname")) substitute.nickname = intent.getStringExtra("nickname");
  }
}
