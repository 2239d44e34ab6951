// Stand-in for the PayPal SDK's PayPalAuthorization; the app only names the type in an unused method.
package com.paypal.android.sdk.payments;

public final class PayPalAuthorization {
}
