package com.zenvetia.dailystudy.quality.entity

/**
 * A tab of a sku's course page: its title and the list rows it covers, from startPosition to endPosition.
 */
data class QualityTabEntity(
    val title: String,
    val startPosition: Int,
    val endPosition: Int,
)
