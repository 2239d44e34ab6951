// Stand-in for the PayPal SDK's PaymentConfirmation: the proof of a completed payment.
package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentConfirmation implements Parcelable {

    private final PayPalPayment payment;
    private final String paymentId;

    public PaymentConfirmation(PayPalPayment payment, String paymentId) {
        this.payment = payment;
        this.paymentId = paymentId;
    }

    public PayPalPayment getPayment() {
        return payment;
    }

    /**
     * Only response.id is written here; the PayPal SDK's confirmation JSON also carries client
     * details, the response type and further response fields.
     */
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject().put("response", new JSONObject().put("id", paymentId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(payment, flags);
        out.writeString(paymentId);
    }

    public static final Creator<PaymentConfirmation> CREATOR = new Creator<PaymentConfirmation>() {
        @Override
        public PaymentConfirmation createFromParcel(Parcel in) {
            return new PaymentConfirmation(in.readParcelable(PayPalPayment.class.getClassLoader()), in.readString());
        }

        @Override
        public PaymentConfirmation[] newArray(int size) {
            return new PaymentConfirmation[size];
        }
    };
}
