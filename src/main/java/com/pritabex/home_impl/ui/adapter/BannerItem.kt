/*
 * BannerItem turns a Banner into a list row: it sets the background image, text colours and
 * gradient, then picks the title, subtitle and icon by banner type. For Offer banners with an end
 * time, bindView starts a coroutine on the supplied scope that rewrites the subtitle once per
 * second with the time left. startTimer cancels any earlier countdown before launching a new one,
 * so the item holds at most one live job, and unbindView cancels it when the row is released.
 */
package com.pritabex.home_impl.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.extensions.toCountDownTimerString
import com.pritabex.entity.general.Banner
import com.pritabex.feature_core.extensions.getColorCompact
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.ItemBannerBinding
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BannerItem(item: Banner, private val coroutineScope: CoroutineScope) :
    ModelAbstractBindingItem<Banner, ItemBannerBinding>(item) {

    /**
     * The identifier is the model's hashCode, so two models with equal hash codes get the same
     * identifier.
     */
    override var identifier: Long = item.hashCode().toLong()
    override val type: Int = 232

    /**
     * This holds the countdown coroutine for the currently bound view. It is null until the first
     * timer starts and is only cancelled, never reset to null.
     */
    private var timerJob: Job? = null

    /**
     * This is true only for Offer banners whose data carries offer_ends_in. It also guards the
     * non-null assertions in bindView.
     */
    private val isTimerEnabled: Boolean
        get() = model.type == Banner.Companion.BannerType.Offer && model.data?.offer_ends_in != null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ItemBannerBinding.inflate(inflater, parent, false)

    /**
     * Cancelling here stops the countdown from writing into a view that the list may reuse for
     * another row.
     */
    override fun unbindView(binding: ItemBannerBinding) {
        removeTimer()
    }

    override fun bindView(binding: ItemBannerBinding, payloads: List<Any>) {
        val title: String?
        lateinit var subtitle: String
        val iconSrc: Int
        // Both branches set the image, the veil, both text colours and the icon tint. This keeps a
        // reused view from carrying over the previous banner's look.
        model.ui_settings.background_image?.also {
            binding.ivBackgroundImage.load(model.ui_settings.background_image!!)
            binding.veil.isVisible = true
            binding.tvTitle.setTextColor(binding.root.context.getColorCompact(R.color.sc_white))
            binding.tvSubtitle.setTextColor(binding.root.context.getColorCompact(R.color.sc_white))
            binding.ivIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.getColorCompact(R.color.sc_white))
        } ?: run {
            binding.ivBackgroundImage.setImageDrawable(null)
            binding.veil.isVisible = false
            binding.tvTitle.setTextColor(binding.root.context.getColorCompact(R.color.sc_black))
            binding.tvSubtitle.setTextColor(binding.root.context.getColorCompact(R.color.sc_black))
            binding.ivIcon.imageTintList =
                ColorStateList.valueOf(binding.root.context.getColorCompact(R.color.sc_black))
        }

        model.ui_settings.background_color1?.also {
            // With only background_color1 set, the colour is used twice, which gives a flat fill.
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
            val colors = listOf(it, model.ui_settings.background_color2 ?: it)
                .map { gradientHexColor -> Color.parseColor(gradientHexColor) }
                .toIntArray()
            binding.ivBackgroundImage.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                colors
            )
        } ?: run {
            binding.ivBackgroundImage.setBackgroundColor(Color.TRANSPARENT)
        }

        binding.ivIcon.isVisible = model.ui_settings.with_icon

        title = when (model.type) {
            Banner.Companion.BannerType.BodyTracker -> {
                binding.root.context.getString(R.string.how_do_you_feel_your_body_today)
            }
            Banner.Companion.BannerType.WeightTracker -> {
                binding.root.context.getString(R.string.how_mush_do_you_weight_today)
            }
            Banner.Companion.BannerType.MoodTracker -> {
                binding.root.context.getString(R.string.how_is_you_day)
            }
            Banner.Companion.BannerType.Offer -> {
                // When data is null the title is null, and the TextView shows nothing.
                model.data?.let {
                    it.title
                }
            }
        }
        subtitle = when (model.type) {
            Banner.Companion.BannerType.BodyTracker,
            Banner.Companion.BannerType.WeightTracker,
            Banner.Companion.BannerType.MoodTracker -> {
                binding.root.context.getString(R.string.tap_to_answer)
            }
            Banner.Companion.BannerType.Offer -> {
                if (isTimerEnabled) {
                    // The subtitle starts empty. The flow's immediate first emission fills it
                    // without waiting a second.
                    startTimer(binding.tvSubtitle, model.data!!.offer_ends_in!!)
                    ""
                } else {
                    binding.root.context.getString(R.string.tap_to_answer)
                }
            }
        }

        iconSrc = when (model.type) {
            Banner.Companion.BannerType.BodyTracker -> {
                R.drawable.ic_banner_body
            }
            Banner.Companion.BannerType.WeightTracker -> {
                R.drawable.ic_banner_weight
            }
            Banner.Companion.BannerType.MoodTracker -> {
                R.drawable.ic_banner_mood
            }
            Banner.Companion.BannerType.Offer -> {
                R.drawable.ic_banner_offer
            }
        }

        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.ivIcon.setImageResource(iconSrc)
    }

    private fun startTimer(textView: TextView, date: LocalDateTime) {
        // The end time is read in the device's default time zone before it is turned into epoch
        // milliseconds.
        val mills = date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Cancelling first keeps a rebind from leaving two jobs writing to the same TextView.
        removeTimer()
        timerJob = coroutineScope.launch {
            timerFlowTo(mills).collect {
                // Milliseconds are truncated to whole seconds, for example 65400 becomes 65.
                textView.text = (it / 1000).toInt().toCountDownTimerString()
            }
        }
    }

    /**
     * This only cancels the job. Calling it with no job, or with one already cancelled, does
     * nothing.
     */
    fun removeTimer() {
        timerJob?.cancel()
    }

    // Ticks once per second and emits the milliseconds left until the given moment.
    private fun timerFlowTo(timeInFutureInMills: Long): Flow<Long> =
        ((timeInFutureInMills - System.currentTimeMillis()) / 1000 downTo 0L)
        .asFlow()
        .onEach { delay(1000) }
        .onStart { emit(-1) }
        .conflate()
        .run {
            // The upstream counts whole seconds down to 0. With 5.4 s left that is 5 downTo 0, six
            // values, each delayed one second, plus the -1 emitted at start. Each upstream value
            // is only a tick: the remaining time is re-read from the clock, so delays do not build
            // up drift. If the end has already passed, the range is empty and only the start
            // emission produces a single 0.
            flow {
                collect {
                    // Clamping keeps a late tick from showing a negative countdown.
                    emit((timeInFutureInMills - System.currentTimeMillis()).coerceAtLeast(0L))
                }
            }.cancellable()
        }
}
