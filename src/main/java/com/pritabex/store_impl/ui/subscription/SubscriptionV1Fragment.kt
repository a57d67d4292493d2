/*
 * Shows a subscription offer screen: a fixed list of benefit rows, a price line and a purchase
 * button, with colours chosen by a transparency flag passed in the arguments. onViewCreated styles
 * the views, attaches listeners and then observes four view model LiveData streams: subscription
 * state, products, purchase result and navigation events. The button label is recomputed from the
 * latest stream values through buttonMessage whenever progress ends or the subscription state
 * changes. Close and success events are passed to the nearest SubscriptionScreenHolder among
 * parent fragments or the activity; if that fails, the screen falls back to onBackPressed.
 */
package com.pritabex.store_impl.ui.subscription

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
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
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.core_ui.util.extensions.toUiString
import com.pritabex.core_ui.util.extensions.hideDefaultProgress
import com.pritabex.core_ui.util.extensions.showDefaultProgress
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
import com.pritabex.store_impl.databinding.FragmentSubscribtionV1Binding
import com.pritabex.store_impl.di.getInjector
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class SubscriptionV1Fragment :
    MVVMFragment<SubscriptionScreenViewModel, FragmentSubscribtionV1Binding>(
        SubscriptionScreenViewModel::class,
        FragmentSubscribtionV1Binding::class
    ) {

    companion object {

        private const val ARG_IS_TRANSPARENT = "arg_is_transparent"
        private const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"

        /**
         * Both flags are read with requireArguments in viewSetup, so an instance created without
         * this factory (with no arguments bundle) throws when its view is created.
         */
        fun newInstance(
            isFullScreen: Boolean,
            isBackgroundTransparent: Boolean
        ) = SubscriptionV1Fragment().apply {
            arguments = bundleOf(
                ARG_IS_TRANSPARENT to isBackgroundTransparent,
                ARG_IS_FULL_SCREEN to isFullScreen,
            )
        }
    }

    /**
     * Filled once in viewSetup from the fixed content list, using FastAdapterDiffUtil.set.
     */
    private val infoAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * Views and the progress button are set up before observers are attached, because observer
     * callbacks change button progress and visibility as soon as the view lifecycle delivers
     * values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        binding.rvList.apply {
            adapter = infoAdapter
            addItemDecoration(buildDecorator())
        }
        viewLifecycleOwner.bindProgressButton(binding.btnTryTrial)
        // getBoolean returns false for a missing key, so an absent flag means an opaque,
        // non-full-screen layout.
        val isTransparent = requireArguments().getBoolean(ARG_IS_TRANSPARENT)
        val isFullScreen = requireArguments().getBoolean(ARG_IS_FULL_SCREEN)
        // In full-screen mode the status and bottom spacer views are sized to the system bar
        // heights so content clears them; otherwise their layout heights are left unchanged.
        if (isFullScreen) {
            binding.status.updateLayoutParams {
                height = requireContext().getStatusBarHeight()
            }
            binding.bottom.updateLayoutParams {
                height = requireContext().getBottomNavigationHeight()
            }
        }
        val primaryTextColor = if (isTransparent) Color.parseColor("#CCCCCC")
        else requireContext().getColorCompact(R.color.lc_primary)
        val secondaryTextColor = if (isTransparent) Color.parseColor("#99EBEBF5")
        else requireContext().getColorCompact(R.color.lc_secondary)
        val closeBg = if (isTransparent) Color.parseColor("#59000000")
        else requireContext().getColorCompact(R.color.sgb_primary)
        // A colour int of 0 is fully transparent, so the fragment's root paints no background in
        // transparent mode.
        val bg = if (isTransparent) 0
        else requireContext().getColorCompact(R.color.sb_primary)
        binding.root.setBackgroundColor(bg)
        binding.tv2.setTextColor(primaryTextColor)
        binding.tvPriceMessage.setTextColor(secondaryTextColor)
        binding.tvCancelAnyTime.setTextColor(secondaryTextColor)
        binding.tvPrivacy.setTextColor(secondaryTextColor)
        binding.ivClose.background = PaintDrawable(closeBg).apply {
            setCornerRadii(12f.dp, 12f.dp, 12f.dp, 12f.dp)
        }
        binding.ivClose.imageTintList = ColorStateList.valueOf(secondaryTextColor)
        // Each (text, icon) pair becomes an ItemInfo that also receives the close-button
        // background and primary text colours, so list rows follow the same theme choice.
        val models = getContentList().map {
            ItemInfo(
                it.first,
                it.second,
                closeBg,
                primaryTextColor
            )
        }
        FastAdapterDiffUtil.set(infoAdapter.itemAdapter, models)
    }

    private fun setListeners() {
        // The close icon's translationY is set to the vertical scroll offset; at scrollY 300 px,
        // translationY becomes 300f. The binding check guards callbacks that arrive after the view
        // is destroyed.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isBindingAvailable()) {
                binding.ivClose.translationY = scrollY.toFloat()
            }
        })
        binding.btnTryTrial.setOnClickListener {
            viewModel.makePurchase(requireActivity())
        }
        binding.ivClose.setOnClickListener {
            closeScreen()
        }
        binding.tvTerms.setOnClickListener {
            requireContext().openInBrowser("https://legal.example/terms")
        }
        binding.tvPolicy.setOnClickListener {
            requireContext().openInBrowser("https://legal.example/privacy")
        }
    }

    private fun subToLiveData() {
        viewModel.isSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            setSubState(isSubscribed)
        }
        // On success the price text is rebuilt and the button leaves progress with a label derived
        // from the new product list; errors leave the views as they are.
        viewModel.subProducts.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    setProductData(result.data)
                    binding.btnTryTrial.hideDefaultProgress(buttonMessage)
                }
                is Result.Error -> {}
                Result.InProgress -> binding.btnTryTrial.showDefaultProgress()
            }
        }
        // A successful purchase hides the button with isInvisible, which keeps its layout space so
        // the content below does not shift.
        viewModel.subResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.btnTryTrial.isInvisible = true
                }
                is Result.Error -> {
                    binding.btnTryTrial.hideDefaultProgress(buttonMessage)
                }
                Result.InProgress -> binding.btnTryTrial.showDefaultProgress()
            }
        }
        // contentIfNotHandled yields null once an event has been taken, and the null branch
        // ignores it.
        viewModel.navigationAction.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                SubscriptionScreenViewModel.NavigationAction.Close -> {
                    closeScreen()
                }
                SubscriptionScreenViewModel.NavigationAction.SorryMessage -> {
                    showSorryMessage()
                }
                SubscriptionScreenViewModel.NavigationAction.SuccessMessage -> {
                    showSuccessMessage()
                }
                null -> {}
            }
        }
    }

    /**
     * With an eligible trial product the text reads "<trial duration> free. Then <price>
     * <duration> subscription"; otherwise freeTrial is empty and the text starts with a space
     * before the price.
     */
    private fun setProductData(prices: List<Pair<BillingProduct, TrialEligibility>>) {
        val product = getPurchaseProduct(prices)
        val freeTrial = if (product.first.type == BillingProduct.ProductType.SubscriptionWithTrial &&
            product.second == TrialEligibility.Eligible) {
            "${product.first.trialDuration.toUiString(requireContext())} free. Then"
        } else {
            ""
        }

        val subPrice =
            "${product.first.price} ${product.first.duration.toUiString(requireContext())} subscription"
        binding.tvPriceMessage.text = "$freeTrial $subPrice"
    }

    /**
     * Prefers the entry whose offerId is "main", otherwise the first entry; list.first() throws
     * NoSuchElementException on an empty list.
     */
    private fun getPurchaseProduct(list: List<Pair<BillingProduct, TrialEligibility>>): Pair<BillingProduct, TrialEligibility> {
        val actualProduct = list.find { it.first.offerId == "main" }
        return actualProduct ?: list.first()
    }

    /**
     * Subscribed users get a disabled button and hidden price, tv12 and cancel texts; the label is
     * refreshed in both branches so it matches the new state.
     */
    private fun setSubState(isSubscribed: Boolean) {
        if (isSubscribed) {
            binding.btnTryTrial.isEnabled = false
            binding.tvPriceMessage.isGone = true
            binding.tv12.isGone = true
            binding.tvCancelAnyTime.isGone = true
        } else {
            binding.btnTryTrial.isEnabled = true
            binding.tvPriceMessage.isVisible = true
            binding.tv12.isVisible = true
            binding.tvCancelAnyTime.isVisible = true
        }
        binding.btnTryTrial.text = buttonMessage
    }

    private fun showSorryMessage() {
        requireContext().toast("Sorry something went wrong!")
    }

    /**
     * Any exception, whether no holder was found or the holder's callback threw, leads to
     * onBackPressed instead.
     */
    private fun showSuccessMessage() {
        try {
            requireScreenHolder().onSuccessfulSubscribed()
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    private fun closeScreen() {
        try {
            requireScreenHolder().onSubscriptionScreenClose()
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    /**
     * Walks up the parent fragments, then the activity, looking for a [SubscriptionScreenHolder].
     */
    private fun requireScreenHolder(): SubscriptionScreenHolder {
        // Starts at this fragment but tests only its ancestors, so the nearest parent fragment
        // that implements the interface wins over the activity.
        var fragment: Fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is SubscriptionScreenHolder) return fragment
        }
        return activity as? SubscriptionScreenHolder
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener SubscriptionScreenHolder")
    }

    /**
     * Recomputed on every read from the current LiveData values: an active subscription always
     * gives "Subscription is Active!"; otherwise a product list that is missing or has no data
     * gives continue_, an eligible trial product gives start_trial, and any other product gives
     * continue_.
     */
    private val buttonMessage: String
        get() = when {
            viewModel.isSubscribed.value == true -> "Subscription is Active!"
            else -> viewModel.subProducts.value?.extractData?.let { getPurchaseProduct(it) }.let { product ->
                when {
                    product == null -> getString(R.string.continue_)
                    product.first.type == BillingProduct.ProductType.SubscriptionWithTrial &&
                            product.second == TrialEligibility.Eligible -> {
                        getString(R.string.start_trial)
                    }
                    else -> getString(R.string.continue_)
                }
            }
        }

    /**
     * local content
     * */
    private fun getContentList() =
        listOf(
            "Learning mindfulness eating techniques" to R.drawable.ic_item_2,
            "3-5 fitness workouts" to R.drawable.ic_item_4,
            "You’ll get a reminder 2 days before the trial ends" to R.drawable.ic_item_1,
            "Reflecting on results" to R.drawable.ic_item_3,
        )

    /**
     * Combines an overlay DashDecorator drawn in the sc_green colour, registered under key 228,
     * with a MarginDecorator whose first three margins are 0 and whose last is 8 dp.
     */
    private fun buildDecorator(): MasterDecorator {
        return Decorator.Builder()
            .overlay(228 to DashDecorator(requireContext().getColorCompact(R.color.sc_green)))
            .offset(
                MarginDecorator(
                    0.dp,
                    0.dp,
                    0.dp,
                    8.dp,
                )
            )
            .build()
    }
}
