// Stand-in for the Adjust purchase SDK's com.adjust.sdk.purchase.OnADJPVerificationFinished (not served here).
package com.adjust.sdk.purchase;

public interface OnADJPVerificationFinished {
    void onVerificationFinished(ADJPVerificationInfo info);
}
