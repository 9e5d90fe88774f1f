@file:JvmName("SearchDialogFragmentKt")

package co.jaldenia.abako.abako.views.searchDialog

/**
 * Bundle keys that SearchDialogFragment's newInstance writes and its lazy getters read.
 */
const val TYPE_KEY = "Type"
const val CONDITION_KEY = "Condition"
const val CONDITION2_KEY = "Condition2"

/**
 * Search types, passed as the type value stored under TYPE_KEY; SearchDialogViewModel picks the
 * list to load by them.
 */
const val SEGMENT_TYPE_KEY = "Segment_Type"
const val ZONE_TYPE_KEY = "Zone_Type"
const val CHANNEL_TYPE_KEY = "Channel_Type"
const val COUNTRY_TYPE_KEY = "Country_Type"
const val DEPARTMENT_TYPE_KEY = "Department_Type"
const val DISTRICT_TYPE_KEY = "District_Type"
const val PREFIX_TYPE_KEY = "Prefix_Type"
