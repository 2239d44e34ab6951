// Stand-in for the PayPal SDK's PayPalConfiguration: the merchant settings handed to the payment screen.
package com.paypal.android.sdk.payments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This stub keeps and parcels only these five settings, while the PayPal SDK's configuration has
 * more, such as acceptCreditCards; the payment screen in this stub checks only that the extra is
 * present.
 */
public final class PayPalConfiguration implements Parcelable {

    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    private String environment;
    private String clientId;
    private String merchantName;
    private Uri privacyPolicyUri;
    private Uri userAgreementUri;

    public PayPalConfiguration() {
    }

    public PayPalConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public PayPalConfiguration merchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public PayPalConfiguration merchantPrivacyPolicyUri(Uri uri) {
        this.privacyPolicyUri = uri;
        return this;
    }

    public PayPalConfiguration merchantUserAgreementUri(Uri uri) {
        this.userAgreementUri = uri;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(environment);
        out.writeString(clientId);
        out.writeString(merchantName);
        out.writeParcelable(privacyPolicyUri, flags);
        out.writeParcelable(userAgreementUri, flags);
    }

    public static final Creator<PayPalConfiguration> CREATOR = new Creator<PayPalConfiguration>() {
        @Override
        public PayPalConfiguration createFromParcel(Parcel in) {
            PayPalConfiguration config = new PayPalConfiguration()
                    .environment(in.readString()).clientId(in.readString()).merchantName(in.readString());
            config.privacyPolicyUri = in.readParcelable(Uri.class.getClassLoader());
            config.userAgreementUri = in.readParcelable(Uri.class.getClassLoader());
            return config;
        }

        @Override
        public PayPalConfiguration[] newArray(int size) {
            return new PayPalConfiguration[size];
        }
    };
}
