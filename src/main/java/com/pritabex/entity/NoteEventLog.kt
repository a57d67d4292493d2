/*
 * Note event log entry carrying only its id, tagged VIEW_TYPE_NOTE.
 */
package com.pritabex.entity

data class NoteEventLog(override val id: String) :
    EventLogItem(EventLogItem.VIEW_TYPE_NOTE)
