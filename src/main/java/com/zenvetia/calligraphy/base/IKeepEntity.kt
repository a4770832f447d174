package com.zenvetia.calligraphy.base

/**
 * Marks the data classes that are read from and written to JSON, so that they keep their names and fields.
 */
interface IKeepEntity
