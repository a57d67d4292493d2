/*
 * Shows a subscription offer screen and routes its results back to a host. The arguments from
 * newInstance choose the palette and whether spacer views reserve room for the system bars.
 * onViewCreated must first build the views, then attach listeners, then start observing the view
 * model. Product LiveData fills the price line and button label, and the buy button starts the
 * purchase in the view model. Closing or a successful purchase is reported to the nearest
 * SubscriptionScreenHolder, with onBackPressed as the fallback.
 */
package com.pritabex.store_impl.ui.subscription

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.hideDefaultProgress
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.core_ui.util.extensions.showDefaultProgress
import com.pritabex.core_ui.util.extensions.toUiString
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.entity.billing.BillingProduct.TrialEligibility
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getColorCompact
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.openInBrowser
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.store.SubscriptionScreenHolder
import com.pritabex.store_impl.R
import com.pritabex.store_impl.databinding.FragmentSubscribtionV2Binding
import com.pritabex.store_impl.di.getInjector
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

/**
 * Fragment on MVVMFragment, which is given the view model class and the view binding class.
 */
class SubscriptionV2Fragment : MVVMFragment<SubscriptionScreenViewModel, FragmentSubscribtionV2Binding>(
    SubscriptionScreenViewModel::class, FragmentSubscribtionV2Binding::class
) {

    /**
     * Argument keys are private, so newInstance is the only way to set them.
     */
    companion object {
        private const val ARG_IS_TRANSPARENT = "arg_is_transparent"
        private const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"

        /**
         * Stores both flags under the keys that viewSetup reads back; a fragment built some other
         * way has no arguments, and requireArguments in viewSetup would throw.
         */
        fun newInstance(
            isFullScreen: Boolean,
            isBackgroundTransparent: Boolean
        ): SubscriptionV2Fragment = SubscriptionV2Fragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_TRANSPARENT, isBackgroundTransparent)
                putBoolean(ARG_IS_FULL_SCREEN, isFullScreen)
            }
        }
    }

    /**
     * Holds the info rows shown in rvList; viewSetup fills it once with FastAdapterDiffUtil.set.
     */
    private val infoAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>> = FastItemAdapter()

    /**
     * Runs the store module injector on this fragment; the base class decides when this is called.
     */
    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()

        setListeners()

        subToLiveData()
    }

    /**
     * Builds every view state that does not depend on view model data.
     */
    private fun viewSetup() {
        binding.rvList.adapter = infoAdapter
        binding.rvList.addItemDecoration(buildDecorator())

        // Ties the button's progress drawing to the view lifecycle, so the showDefaultProgress and
        // hideDefaultProgress calls in subToLiveData can run on it.
        viewLifecycleOwner.bindProgressButton(binding.btnTryTrial)

        val params = requireArguments()
        val isBackgroundTransparent = params.getBoolean(ARG_IS_TRANSPARENT)
        val isFullScreen = params.getBoolean(ARG_IS_FULL_SCREEN)

        // In full-screen mode the status and bottom spacer views take the system bar heights, so
        // content is not drawn under the bars.
        if (isFullScreen) {
            binding.status.updateLayoutParams { height = requireContext().getStatusBarHeight() }
            binding.bottom.updateLayoutParams { height = requireContext().getBottomNavigationHeight() }
        }

        // Each of the three colors is either a fixed literal when the background is transparent or
        // a theme color resource otherwise.
        val colorPrimary = if (isBackgroundTransparent)
            Color.parseColor("#CCCCCC")
        else
            requireContext().getColorCompact(R.color.lc_primary)
        val colorSecondary = if (isBackgroundTransparent)
            Color.parseColor("#99EBEBF5")
        else
            requireContext().getColorCompact(R.color.lc_secondary)
        val colorBg = if (isBackgroundTransparent)
            Color.parseColor("#59000000")
        else
            requireContext().getColorCompact(R.color.sgb_primary)

        binding.tvPriceMessage.setTextColor(colorSecondary)

        binding.tv1.setTextColor(colorPrimary)
        binding.tvText.setTextColor(colorPrimary)
        binding.materialCardView2.backgroundTintList = ColorStateList.valueOf(colorBg)

        binding.tvCancelAnyTime.setTextColor(colorSecondary)
        binding.tvPrivacy.setTextColor(colorSecondary)

        // The close button gets its own rounded background in colorBg, with a 12dp radius on each
        // corner.
        binding.ivClose.background = PaintDrawable(colorBg).apply {
            setCornerRadii(dp(12f), dp(12f), dp(12f), dp(12f))
        }
        binding.ivClose.imageTintList = ColorStateList.valueOf(colorSecondary)

        // Each (text, icon) pair becomes an ItemInfo that uses the same background and text colors
        // as the rest of the screen.
        FastAdapterDiffUtil.set(infoAdapter.itemAdapter, getContentList().map { (text, icon) ->
            ItemInfo(text, icon, colorBg, colorPrimary)
        })
    }

    /**
     * Wires the scroll, purchase, close and link clicks; it runs after viewSetup so the adapter
     * and progress binding already exist.
     */
    private fun setListeners() {
        // Keeps the close button pinned while the content scrolls
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (isBindingAvailable()) {
                // The offset equals the scroll distance, which cancels the scroll movement; the
                // isBindingAvailable check skips the update when no binding is available.
                binding.ivClose.translationY = scrollY.toFloat()
            }
        })

        // requireActivity is passed because makePurchase takes an activity.
        binding.btnTryTrial.setOnClickListener {
            viewModel.makePurchase(requireActivity())
        }
        // The close icon uses the same holder lookup as the Close navigation action.
        binding.ivClose.setOnClickListener { closeScreen() }
        binding.tvTerms.setOnClickListener {
            requireContext().openInBrowser("https://docs.example/terms")
        }
        binding.tvPolicy.setOnClickListener {
            requireContext().openInBrowser("https://docs.example/privacy")
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop with the view, not with the fragment.
     */
    private fun subToLiveData() {
        viewModel.isSubscribed.observe(viewLifecycleOwner, { isSubscribed ->
            setSubState(isSubscribed)
        })

        // Products loading shows a spinner on the button; on success the price line and button
        // label are rebuilt, and an error changes nothing.
        viewModel.subProducts.observe(viewLifecycleOwner, { data ->
            when (data) {
                is Result.Error -> Unit
                Result.InProgress -> {
                    binding.btnTryTrial.showDefaultProgress()
                }
                is Result.Success -> {
                    setProductData(data.data)

                    // getButtonMessage reads subProducts.value, which already holds this Success,
                    // so the label matches the products just shown.
                    binding.btnTryTrial.hideDefaultProgress(getButtonMessage())
                }
            }
        })

        // Purchase progress reuses the same button; on success it becomes INVISIBLE and so keeps
        // its layout space.
        viewModel.subResult.observe(viewLifecycleOwner, { data ->
            when (data) {
                is Result.Error -> {
                    binding.btnTryTrial.hideDefaultProgress(getButtonMessage())
                }
                Result.InProgress -> {
                    binding.btnTryTrial.showDefaultProgress()
                }
                is Result.Success -> {
                    binding.btnTryTrial.isInvisible = true
                }
            }
        })

        // When contentIfNotHandled yields null the event is skipped, so each navigation action is
        // acted on only if it has not been handled already.
        viewModel.navigationAction.observe(viewLifecycleOwner, { eventData ->
            val action = eventData.contentIfNotHandled ?: return@observe
            when (action) {
                SubscriptionScreenViewModel.NavigationAction.Close -> {
                    closeScreen()
                }
                SubscriptionScreenViewModel.NavigationAction.SorryMessage -> {
                    showSorryMessage()
                }
                SubscriptionScreenViewModel.NavigationAction.SuccessMessage -> {
                    showSuccessMessage()
                }
            }
        })
    }

    /**
     * With an eligible trial product the text is "<trial duration> free. Then <price> <duration>
     * subscription"; otherwise the trial part is empty.
     */
    private fun setProductData(products: List<Pair<BillingProduct, TrialEligibility>>) {
        val selectedProduct = getPurchaseProduct(products)

        val trialPrefix = if (selectedProduct.first.type == BillingProduct.ProductType.SubscriptionWithTrial &&
            selectedProduct.second == TrialEligibility.Eligible
        ) {
            val duration = selectedProduct.first.trialDuration
            "${duration.toUiString(requireContext())} free. Then"
        } else {
            ""
        }
        val priceMessage = "${selectedProduct.first.price} ${selectedProduct.first.duration.toUiString(requireContext())} subscription"
        binding.tvPriceMessage.text = "$trialPrefix $priceMessage"
    }

    /**
     * Prefers the product whose offerId is "main", else the first in the list; for [(a, "promo"),
     * (b, "main")] it returns b.
     */
    private fun getPurchaseProduct(products: List<Pair<BillingProduct, TrialEligibility>>): Pair<BillingProduct, TrialEligibility> =
        products.firstOrNull { it.first.offerId == "main" } ?: products.first()

    /**
     * Subscribed users get a disabled button with the price and cancel lines hidden; otherwise all
     * three come back.
     */
    private fun setSubState(isSubscribed: Boolean) {
        if (isSubscribed) {
            binding.btnTryTrial.isEnabled = false
            binding.tvPriceMessage.isVisible = false
            binding.tvCancelAnyTime.isVisible = false
        } else {
            binding.btnTryTrial.isEnabled = true
            binding.tvPriceMessage.isVisible = true
            binding.tvCancelAnyTime.isVisible = true
        }

        // The label is rebuilt here because getButtonMessage depends on isSubscribed, which has
        // just changed.
        binding.btnTryTrial.text = getButtonMessage()
    }

    private fun showSorryMessage() {
        requireContext().toast("Sorry something went wrong!")
    }

    /**
     * Reports a finished purchase to the holder found by the same lookup that closeScreen uses.
     */
    private fun showSuccessMessage() {
        try {

            var targetFragment: Fragment? = this
            var targetListener: SubscriptionScreenHolder? = null

            // Walks up the parent fragments and stops at the first one that implements
            // SubscriptionScreenHolder.
            while (targetFragment?.parentFragment != null) {
                targetFragment = targetFragment.requireParentFragment()
                if (targetFragment is SubscriptionScreenHolder) {
                    targetListener = targetFragment
                    break
                }
            }

            // The activity is tried only when no parent fragment matched.
            if (targetListener == null && activity is SubscriptionScreenHolder) {
                targetListener = activity as SubscriptionScreenHolder
            }

            (targetListener ?: error(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        SubscriptionScreenHolder::class.java.simpleName
            )).onSuccessfulSubscribed()
        } catch (e: Exception) {
            // Reached when no holder is found, because error throws IllegalStateException, and
            // also when onSuccessfulSubscribed itself throws.
            onBackPressed()
        }
    }

    /**
     * Same holder lookup as showSuccessMessage, but it calls onSubscriptionScreenClose.
     */
    private fun closeScreen() {
        try {

            var targetFragment: Fragment? = this
            var targetListener: SubscriptionScreenHolder? = null

            while (targetFragment?.parentFragment != null) {
                targetFragment = targetFragment.requireParentFragment()
                if (targetFragment is SubscriptionScreenHolder) {
                    targetListener = targetFragment
                    break
                }
            }

            if (targetListener == null && activity is SubscriptionScreenHolder) {
                targetListener = activity as SubscriptionScreenHolder
            }

            (targetListener ?: error(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        SubscriptionScreenHolder::class.java.simpleName
            )).onSubscriptionScreenClose()
        } catch (e: Exception) {
            // Handles both a missing holder and an exception thrown from
            // onSubscriptionScreenClose.
            onBackPressed()
        }
    }

    /**
     * Reads the current LiveData values directly, so the result depends on what the observers have
     * already received.
     */
    private fun getButtonMessage(): String {
        if (viewModel.isSubscribed.value == true) {
            return "Subscription is Active!"
        }

        // extractData on the current Result gives the product list; when it is null, the default
        // label below is used.
        val products = viewModel.subProducts.value?.extractData
        val selectedProduct = products?.let { getPurchaseProduct(it) }
        return if (selectedProduct != null) {
            // An eligible trial product gives start_trial, and every other case gives continue_;
            // for example, a SubscriptionWithTrial product the user is not eligible for still
            // shows continue_.
            if (selectedProduct.first.type == BillingProduct.ProductType.SubscriptionWithTrial &&
                selectedProduct.second == TrialEligibility.Eligible
            ) {
                getString(R.string.start_trial)
            } else {
                getString(R.string.continue_)
            }
        } else {
            getString(R.string.continue_)
        }
    }

    /**
     * Each pair of text and drawable becomes one info row in viewSetup.
     */
    private fun getContentList() = listOf(
        "Highly personalized workouts" to R.drawable.ic_item_2,
        "Motivational techniques" to R.drawable.ic_item_4,
        "A holistic plan that includes behavioural and mindfullness techniques" to R.drawable.ic_item_3,
    )

    /**
     * Combines an overlay that draws DashDecorator with the green stroke color, keyed by 228, and
     * an offset that adds an 8dp bottom margin between items.
     */
    private fun buildDecorator(): MasterDecorator = Decorator.Builder()
        .overlay(228 to DashDecorator(
            strokeColor = requireContext().getColorCompact(R.color.sc_green)
        ))
        .offset(MarginDecorator(
            left = dp(0),
            top = dp(0),
            right = dp(0),
            bottom = dp(8)
        ))
        .build()
}
