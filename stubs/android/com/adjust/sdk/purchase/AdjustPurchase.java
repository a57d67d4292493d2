// Stand-in for the Adjust purchase SDK's com.adjust.sdk.purchase.AdjustPurchase (not served here): nothing is ever verified.
package com.adjust.sdk.purchase;

/**
 * No verification server is reachable here: every purchase is answered at once as not verified.
 */
public class AdjustPurchase {
    private static ADJPConfig config;

    public static void init(ADJPConfig adjpConfig) {
        config = adjpConfig;
    }

    public static void verifyPurchase(String sku, String purchaseToken, String developerPayload,
            OnADJPVerificationFinished callback) {
        ADJPVerificationInfo info = new ADJPVerificationInfo();
        info.verificationState = ADJPVerificationState.ADJPVerificationStateNotVerified;
        info.statusCode = 0;
        info.message = config == null ? "AdjustPurchase not initialised" : "Purchase verification is not available in this build";
        callback.onVerificationFinished(info);
    }
}
