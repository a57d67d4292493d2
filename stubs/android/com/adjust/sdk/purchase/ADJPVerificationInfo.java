// Stand-in for the Adjust purchase SDK's com.adjust.sdk.purchase.ADJPVerificationInfo (not served here).
package com.adjust.sdk.purchase;

public class ADJPVerificationInfo {
    public ADJPVerificationState verificationState;
    public Integer statusCode;
    public String message;
}
