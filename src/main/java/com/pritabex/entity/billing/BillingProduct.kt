/*
 * Describes a purchasable product, with price strings and enums for its type, billing period and
 * trial length, and nullable offer and introductory-price fields.
 */
package com.pritabex.entity.billing

data class BillingProduct(
    val id: String,
    val type: ProductType,
    val price: String,
    val title: String,
    val description: String,
    val duration: Duration,
    val trialDuration: TrialDuration,
    val offerId: String?,
    val introPrice: String?,
    val introDuration: String?,
    val introCycles: Int?

) {

    enum class ProductType {
        SubscriptionWithoutTrial,
        SubscriptionWithTrial,
        InApp
    }

    enum class Duration {
        Weekly,
        Monthly,
        ThreeMonthly,
        SixMonthly,
        Annual,
        Empty
    }

    /**
     * Keeps NotAvailable, Other and Empty as three separate values.
     */
    enum class TrialDuration {
        NotAvailable,
        ThreeDays,
        Week,
        TwoWeeks,
        Month,
        TwoMonths,
        ThreeMonths,
        SixMonths,
        Year,
        Other,
        Empty
    }

    /**
     * Not a property of BillingProduct, but nested beside the other product enums.
     */
    enum class TrialEligibility {
        NonIntroProduct,
        Eligible,
        Ineligible,
        Unknown
    }
}
