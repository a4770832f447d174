package com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** 一条健康记录。 */
class HealthRecordEntity : IKeepEntity
