// Stand-in for the Play in-app billing service interface; the app only declares a field of this type.
package com.android.vending.billing;

public interface IInAppBillingService {
}
