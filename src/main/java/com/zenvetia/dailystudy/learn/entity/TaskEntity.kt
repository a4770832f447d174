package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** One entry of a day's study data (a subject, daily class, replay or live lesson); no field is read yet. */
class TaskEntity : IKeepEntity
