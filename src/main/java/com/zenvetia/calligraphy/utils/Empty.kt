/*
 * Singleton DialogResult subtype typed with Nothing, so it carries no value.
 */
package com.zenvetia.calligraphy.utils

object Empty : DialogResult<Nothing>()
