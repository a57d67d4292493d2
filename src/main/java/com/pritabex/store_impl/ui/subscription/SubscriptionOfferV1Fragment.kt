/*
 * Shows a subscription offer screen that compares a "main" product price with a discounted
 * "winback" price and lets the user buy the "winback" offer. Two fragment arguments control the
 * colour palette and whether spacer views are sized to the system bars. A third optional argument
 * starts a countdown in the view model. The fragment then reacts to the view model's LiveData for
 * products, purchase progress, subscription state, the timer and navigation events. Closing and
 * success are forwarded to the nearest SubscriptionScreenHolder up the fragment tree, falling back
 * to onBackPressed when none is found.
 */
package com.pritabex.store_impl.ui.subscription

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.bindProgressButton
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.hideDefaultProgress
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.core_ui.util.extensions.showDefaultProgress
import com.pritabex.core_ui.util.extensions.toCountDownTimerString
import com.pritabex.core_ui.util.extensions.toUiString
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getColorCompact
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.openInBrowser
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.store.SubscriptionScreenHolder
import com.pritabex.store_impl.R
import com.pritabex.store_impl.databinding.FragmentSubscriptionOfferV1Binding
import com.pritabex.store_impl.di.getInjector
import java.time.Period
import kotlin.math.roundToInt
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator
import timber.log.Timber

class SubscriptionOfferV1Fragment :
    MVVMFragment<SubscriptionScreenViewModel, FragmentSubscriptionOfferV1Binding>(
        SubscriptionScreenViewModel::class,
        FragmentSubscriptionOfferV1Binding::class
    ) {

    /**
     * Holds the benefit rows shown in rvList; it is filled once in viewSetup through
     * FastAdapterDiffUtil.
     */
    private val infoAdapter = FastItemAdapter<IItem<*>>()

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * viewSetup runs before subToLiveData, so the progress button is already bound to the view
     * lifecycle and the adapter is attached before any observer can show progress or update views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    override fun onResume() {
        super.onResume()
        // The translucent status bar is applied again on every resume, so it is back in place
        // whenever the screen returns to the foreground.
        requireActivity().translucentStatusBar()
    }

    private fun viewSetup() {
        binding.rvList.run {
            adapter = infoAdapter
            addItemDecoration(buildDecorator())
        }

        viewLifecycleOwner.bindProgressButton(binding.btnTryTrial)

        // requireArguments throws if the fragment was created without an arguments bundle, so
        // instances are expected to come from newInstance.
        val isBackgroundTransparent = requireArguments().getBoolean(ARG_IS_BACKGROUND_TRANSPARENT)

        // In full-screen mode the status and bottom spacer views take the heights of the system
        // bars, which keeps the content clear of them.
        if (requireArguments().getBoolean(ARG_IS_FULL_SCREEN)) {
            binding.status.updateLayoutParams {
                height = requireContext().getStatusBarHeight()
            }
            binding.bottom.updateLayoutParams {
                height = requireContext().getBottomNavigationHeight()
            }
        }

        val priceColor = requireContext().getColorCompact(R.color.sc_black)

        // The transparent variant uses fixed colour literals over the background image, while the
        // opaque variant takes every colour from theme resources.
        val textColor =
            if (isBackgroundTransparent) Color.parseColor("#CCCCCC") else requireContext().getColorCompact(
                R.color.lc_primary
            )

        val secondaryTextColor =
            if (isBackgroundTransparent) Color.parseColor("#99EBEBF5") else requireContext().getColorCompact(
                R.color.lc_secondary
            )

        val backgroundBlurColor = if (isBackgroundTransparent) Color.parseColor("#59000000")
        else requireContext().getColorCompact(R.color.sgb_primary)

        val background = if (isBackgroundTransparent) Color.TRANSPARENT
        else requireContext().getColorCompact(R.color.sb_primary)

        binding.root.setBackgroundColor(background)
        binding.tvPriceMessage.setTextColor(secondaryTextColor)

        binding.tv1.setTextColor(textColor)
        binding.tvTimer.setTextColor(textColor)

        binding.tvCancelAnyTime.setTextColor(secondaryTextColor)
        binding.tvPrivacy.setTextColor(secondaryTextColor)
        // The close button gets a rounded 12dp background in the same colour as the benefit rows,
        // and its icon is tinted with the secondary text colour.
        binding.ivClose.run {
            this.background = PaintDrawable(backgroundBlurColor).apply {
                setCornerRadii(12f.dp, 12f.dp, 12f.dp, 12f.dp)
            }
            imageTintList = ColorStateList.valueOf(secondaryTextColor)
        }

        binding.tvOff.setTextColor(priceColor)
        binding.tvLastPrice.setTextColor(priceColor)
        binding.tvCurrentPrice.setTextColor(priceColor)

        // Each (text, icon) pair from contentList becomes an ItemInfo that shares the palette
        // chosen above.
        contentList.map { (text, icon) ->
            ItemInfo(
                image = icon,
                text = text,
                backgroundColor = backgroundBlurColor,
                textColor = textColor
            )
        }.run {
            FastAdapterDiffUtil[infoAdapter.itemAdapter] = this
        }

        binding.ivBackground.load("https://cdn.wallpapersafari.com/62/47/yXrzD7.jpg")

        startTimer()
    }

    /**
     * With no end time the timer view is made INVISIBLE, which keeps its layout space; otherwise
     * the view model counts down and offerSecondsLeft drives tvTimer.
     */
    private fun startTimer() {
        val offerEndsIn = requireArguments().getString(ARG_OFFER_ENDS_IN)
        if (offerEndsIn == null) {
            binding.tvTimer.visibility = View.INVISIBLE
        } else {
            viewModel.startOfferTimer(offerEndsIn)
        }
    }

    private fun setListeners() {
        // The close button is shifted down by the scroll offset, so it stays pinned at the top
        // while the content scrolls beneath it. The binding check skips updates when the view
        // binding is not available.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (isBindingAvailable()) {
                binding.ivClose.translationY = scrollY.toFloat()
            }
        }

        binding.btnTryTrial.setOnClickListener {
            // The purchase always targets offer id "winback", the same id that setProductData and
            // buttonMessage look up.
            viewModel.makePurchase(requireActivity(), "winback")
        }

        binding.ivClose.setOnClickListener {
            closeScreen()
        }

        binding.tvTerms.setOnClickListener {
            requireContext().openInBrowser("https://docs.example/terms")
        }

        binding.tvPolicy.setOnClickListener {
            requireContext().openInBrowser("https://docs.example/privacy")
        }
    }

    private fun subToLiveData() {
        viewModel.isSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            setSubState(isSubscribed)
        }

        viewModel.offerSecondsLeft.observe(viewLifecycleOwner) {
            binding.tvTimer.text =
                getString(R.string.redeem_offer) + " " + it.toCountDownTimerString()
        }

        // Progress appears while products load. On success the price views are filled and the
        // button text is recomputed from the loaded products.
        viewModel.subProducts.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> Unit
                Result.InProgress -> binding.btnTryTrial.showDefaultProgress()
                is Result.Success -> {
                    setProductData(result.data)
                    binding.btnTryTrial.hideDefaultProgress(buttonMessage)
                }
                else -> Unit
            }
        }

        // A failed purchase restores the button text. A successful one hides the button but keeps
        // its space.
        viewModel.subResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    binding.btnTryTrial.hideDefaultProgress(buttonMessage)
                }

                Result.InProgress -> binding.btnTryTrial.showDefaultProgress()
                is Result.Success -> {
                    binding.btnTryTrial.visibility = View.INVISIBLE
                }
                else -> Unit
            }
        }

        // Each navigation action maps to one handler; a null content is ignored.
        viewModel.navigationAction.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                SubscriptionScreenViewModel.NavigationAction.Close -> closeScreen()
                SubscriptionScreenViewModel.NavigationAction.SorryMessage -> showSorryMessage()
                SubscriptionScreenViewModel.NavigationAction.SuccessMessage -> showSuccessMessage()
                null -> Unit
            }
        }
    }

    /**
     * Both the "main" and "winback" products are needed. If either is missing, the method returns
     * before any view is changed. "main" supplies the old price and the trial eligibility, while
     * "winback" supplies the current price, the trial duration and the intro offer.
     */
    private fun setProductData(
        products: List<Pair<BillingProduct, BillingProduct.TrialEligibility>>
    ) {
        products.run { Timber.tag("ssss").d(this.toString()) }

        val pair1 = getPurchaseProduct(products, "main")
            ?: return
        val pair2 = getPurchaseProduct(products, "winback")
            ?: return

        val fromPrice = pair1.first
        val toPrice = pair2.first

        val isTrialEligible = pair1.first.type == BillingProduct.ProductType
            .SubscriptionWithTrial && pair1.second == BillingProduct.TrialEligibility.Eligible

        val oldPrice = pair1.first.price
        val newPrice = pair2.first.price

        // Both prices are parsed with priceToDouble. For example, old "$9.99" and new "$4.99" give
        // (1 - 4.99/9.99) * 100 = 50.05, which rounds to "50% off Today".
        val percentDiscount =
            ((1 - priceToDouble(newPrice) / priceToDouble(oldPrice)) * 100).roundToInt()
                .toString() + "% off Today"

        val processPeriod = getIntroPeriodDurationString(toPrice)
        // processPeriod already ends with a space, for example "1 months ", and is inserted twice
        // around the intro cycle count.
        val introPrice = toPrice.introPrice +
            " per $processPeriod for the first " +
            toPrice.introCycles + " $processPeriod"

        val trial =
            if (isTrialEligible) "${pair2.first.trialDuration.toUiString(requireContext())} " +
                "free. Then" else ""
        val price = "${pair2.first.price} ${
            pair2.first.duration.toUiString(
                requireContext()
            )
        } subscription"
        binding.tvPriceMessage.text = "$trial $price"

        binding.tvLastPrice.text = fromPrice.price
        binding.tvCurrentPrice.text = toPrice.price

        binding.tvOff.text = percentDiscount
        binding.tv1.text = introPrice
    }

    private fun getPurchaseProduct(
        products: List<Pair<BillingProduct, BillingProduct.TrialEligibility>>,
        offerId: String
    ): Pair<BillingProduct, BillingProduct.TrialEligibility>? {
        // The first pair whose offerId matches is returned, so a later duplicate is ignored; the
        // result is null when nothing matches.
        return products.firstOrNull { it.first.offerId == offerId }
    }

    private fun setSubState(isSubscribed: Boolean) {
        // When subscribed, the buy button is disabled and the price and cancel lines are hidden.
        // Both branches then reset the button text, because buttonMessage depends on isSubscribed.
        if (isSubscribed) {
            binding.btnTryTrial.isEnabled = false
            binding.tvPriceMessage.visibility = View.GONE
            binding.tvCancelAnyTime.visibility = View.GONE
        } else {
            binding.btnTryTrial.isEnabled = true
            binding.tvPriceMessage.visibility = View.VISIBLE
            binding.tvCancelAnyTime.visibility = View.VISIBLE
        }
        binding.btnTryTrial.text = buttonMessage
    }

    private fun showSorryMessage() {
        requireContext().toast("Sorry something went wrong!")
    }

    private fun showSuccessMessage() {
        // The catch covers both a missing holder and any exception thrown by the holder callback;
        // in either case the screen goes back instead.
        try {
            val holder = findSubscriptionScreenHolder()
            holder.onSuccessfulSubscribed()
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    private fun closeScreen() {
        try {
            val holder = findSubscriptionScreenHolder()
            holder.onSubscriptionScreenClose()
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    // Walks up the parent fragments, falling back to the activity, to find the holder
    private fun findSubscriptionScreenHolder(): SubscriptionScreenHolder {
        var fragment: Fragment = this
        var holder: SubscriptionScreenHolder? = null
        while (true) {
            // A fragment without a parent is the top of the chain, so only the activity is checked
            // there. Each pass otherwise moves one level up, and the loop stops at that root.
            if (fragment.parentFragment == null) {
                holder = activity as? SubscriptionScreenHolder
                break
            }
            fragment = fragment.requireParentFragment()
            if (fragment is SubscriptionScreenHolder) {
                holder = fragment
                break
            }
        }
        return holder ?: throw IllegalStateException(
            "Not targetFragment, neither parentFragment (or activity) implements listener SubscriptionScreenHolder"
        )
    }

    private val buttonMessage: String
        get() {
            // The first matching case wins: an active subscription, then a "winback" product with
            // an intro price, then the default text. Before products load, the LiveData value is
            // null, orEmpty yields an empty list, and the text falls through to continue_.
            return when {
                viewModel.isSubscribed.value == true -> "Subscription is Active!"
                getPurchaseProduct(viewModel.subProducts.value?.extractData.orEmpty(), "winback")?.first?.introPrice != null ->
                    getString(R.string.redeem_offer)

                else -> getString(R.string.continue_)
            }
        }

    /**
     * Being a getter, this builds a new list on each access.
     */
    private val contentList get() = listOf<Pair<String, Int>>(
        "A holistic weight loss plan" to R.drawable.ic_item_2,
        "Personalized workouts" to R.drawable.ic_item_4,
        "Mindfulness meditation for weight loss" to R.drawable.ic_item_3
    )

    private fun buildDecorator(): MasterDecorator {
        // Adds the dashed overlay with the theme's green colour, plus an 8dp bottom margin under
        // each item.
        return Decorator.Builder()
            .overlay(228 to DashDecorator(requireContext().getColorCompact(R.color.sc_green)))
            .offset(MarginDecorator(0.dp, 0.dp, 0.dp, 8.dp))
            .build()
    }

    private fun priceToDouble(priceText: String): Double {
        // Everything except digits and dots is removed before parsing, so "US$ 1,299.00" becomes
        // 1299.00.
        return priceText.replace("[^0-9.]".toRegex(), "").toDouble()
    }

    private fun getIntroPeriodDurationString(product: BillingProduct): String {
        val text = product.introDuration.orEmpty()
        val sb = StringBuilder()

        // The intro duration is parsed as ISO-8601 period text such as "P1M" or "P10D".
        val p: Period = Period.parse(text)

        // Parts are appended in the order years, months, weeks, days, each followed by a space,
        // and zero parts are skipped. For example, "P1Y2M" gives "1 years 2 months ".
        if (p.years > 0) {
            sb.append("${p.years} years ")
        }
        if (p.months > 0) {
            sb.append("${p.months} months ")
        }
        // Days are split into whole weeks and the remainder. "P10D" gives "1 weeks 3 days ", while
        // "P14D" gives "2 weeks " because the remainder 0 is skipped.
        if (p.days >= 7) {
            val weeks = p.days / 7
            sb.append("$weeks weeks ")
        }
        if (p.days % 7 in 1..7) {
            sb.append("${p.days % 7} days ")
        }
        return sb.toString()
    }

    companion object {
        private const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"
        private const val ARG_OFFER_ENDS_IN = "arg_offer_ends_in"
        private const val ARG_IS_BACKGROUND_TRANSPARENT = "arg_is_transparent"

        /**
         * offerEndsIn defaults to null, which hides the timer. When a value is given, it is passed
         * unchanged to the view model's startOfferTimer.
         */
        fun newInstance(
            offerEndsIn: String? = null,
            isFullScreen: Boolean,
            isBackgroundTransparent: Boolean
        ): SubscriptionOfferV1Fragment {
            return SubscriptionOfferV1Fragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_BACKGROUND_TRANSPARENT, isBackgroundTransparent)
                    putBoolean(ARG_IS_FULL_SCREEN, isFullScreen)
                    putString(ARG_OFFER_ENDS_IN, offerEndsIn)
                }
            }
        }
    }
}
