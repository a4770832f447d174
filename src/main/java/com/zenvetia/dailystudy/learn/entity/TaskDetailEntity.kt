package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The detail of a task item (its words or lessons); no field is read yet. */
class TaskDetailEntity : IKeepEntity
