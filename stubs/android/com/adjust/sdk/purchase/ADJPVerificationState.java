// Stand-in for the Adjust purchase SDK's com.adjust.sdk.purchase.ADJPVerificationState (not served here).
package com.adjust.sdk.purchase;

public enum ADJPVerificationState {
    ADJPVerificationStatePassed,
    ADJPVerificationStateFailed,
    ADJPVerificationStateUnknown,
    ADJPVerificationStateNotVerified
}
