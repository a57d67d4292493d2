/*
 * Turns home-screen domain lists into FastAdapter item lists, picking one item class per concrete
 * entity type. Today activities and recommendations map one-to-one. Event-log days are flattened
 * so that each day contributes a header item followed by its own events, which go through the
 * per-event mapper. map and flatMap return new lists in input order and leave the receiver
 * untouched.
 */
package com.pritabex.home_impl.ui.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.ArticleEventLog
import com.pritabex.entity.BodyTrackerEventLog
import com.pritabex.entity.CatalogRecommendation
import com.pritabex.entity.DayArticle
import com.pritabex.entity.DayHeaderEventLog
import com.pritabex.entity.DayMeditationCourse
import com.pritabex.entity.DayMeditationLesson
import com.pritabex.entity.DayReflectionLesson
import com.pritabex.entity.DaySectionHeader
import com.pritabex.entity.DayWorkout
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.EventLogItem
import com.pritabex.entity.MeditationEventLog
import com.pritabex.entity.MeditationRecommendation
import com.pritabex.entity.MoodTrackerEventLog
import com.pritabex.entity.NoteEventLog
import com.pritabex.entity.Recommendation
import com.pritabex.entity.ReflectionEventLog
import com.pritabex.entity.ReflectionRecommendation
import com.pritabex.entity.SosRecommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.WorkoutEventLog
import com.pritabex.home_impl.ui.adapter.eventlog.ArticleEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.BodyTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.DayHeaderEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.MeditationEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.MoodTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.NoteEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.ReflectionEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.WorkoutEventLogItem
import com.pritabex.home_impl.ui.adapter.recommendation.CatalogRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.MeditationRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.ReflectionRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.SosRecommendationItem
import com.pritabex.home_impl.ui.adapter.today.DayArticleItem
import com.pritabex.home_impl.ui.adapter.today.DayMeditationCourseItem
import com.pritabex.home_impl.ui.adapter.today.DayMeditationLessonItem
import com.pritabex.home_impl.ui.adapter.today.DayReflectionLessonItem
import com.pritabex.home_impl.ui.adapter.today.DaySectionHeaderItem
import com.pritabex.home_impl.ui.adapter.today.DayWorkoutItem

/**
 * Wraps each TodayActivity in its matching item, so the result has the same size and order as the
 * receiver; an empty list gives an empty list.
 */
internal fun List<TodayActivity>.mapToGenericTodayActivity(): List<IItem<out RecyclerView.ViewHolder>> =
    map {
        // This when is an expression with no else branch, so it compiles only while every subtype
        // of TodayActivity has a branch; adding a subtype requires adding its item mapping here.
        when (it) {
            is DayMeditationLesson -> DayMeditationLessonItem(it)
            is DayMeditationCourse -> DayMeditationCourseItem(it)
            is DaySectionHeader -> DaySectionHeaderItem(it)
            is DayReflectionLesson -> DayReflectionLessonItem(it)
            is DayWorkout -> DayWorkoutItem(it)
            is DayArticle -> DayArticleItem(it)
        }
    }

/**
 * Maps recommendations one-to-one; the return type keeps each item's model typed as a
 * Recommendation subtype, so callers can read the model back from an item.
 */
internal fun List<Recommendation>.mapToGenericRecommendation(): List<ModelAbstractItem<out Recommendation, out RecyclerView.ViewHolder>> =
    map {
        when (it) {
            is CatalogRecommendation -> CatalogRecommendationItem(it)
            is MeditationRecommendation -> MeditationRecommendationItem(it)
            is ReflectionRecommendation -> ReflectionRecommendationItem(it)
            is SosRecommendation -> SosRecommendationItem(it)
        }
    }

/**
 * Flattens days into one list: days with two events and one event give five items, in the order
 * header, event, event, header, event. A day with no events still yields its header.
 */
internal fun List<EventLogDay>.mapDayToGenericEventLogItem(): List<IItem<out RecyclerView.ViewHolder>> =
    flatMap {
        buildList {
            // The header is built from the day value alone, not taken from the events list, and
            // always comes before that day's events.
            add(DayHeaderEventLogItem(DayHeaderEventLog(it.day)))
            addAll(it.events.mapToGenericEventLogItem())
        }
    }

/**
 * Maps events one-to-one; a DayHeaderEventLog already present in the list becomes a header item
 * like any other branch.
 */
internal fun List<EventLogItem>.mapToGenericEventLogItem(): List<ModelAbstractBindingItem<out EventLogItem, out ViewBinding>> =
    map {
        // As above, the missing else ties this mapping to the full set of EventLogItem subtypes.
        when (it) {
            is DayHeaderEventLog -> DayHeaderEventLogItem(it)
            is MeditationEventLog -> MeditationEventLogItem(it)
            is NoteEventLog -> NoteEventLogItem(it)
            is MoodTrackerEventLog -> MoodTrackerEventLogItem(it)
            is ReflectionEventLog -> ReflectionEventLogItem(it)
            is WorkoutEventLog -> WorkoutEventLogItem(it)
            is ArticleEventLog -> ArticleEventLogItem(it)
            is BodyTrackerEventLog -> BodyTrackerEventLogItem(it)
        }
    }
