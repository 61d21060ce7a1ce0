/*
 * Wraps a Lead and an OTP string into one request that can pass between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the two fields in the same
 * order, lead first, then otp.
 */
package com.veltavia.digisales.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateLeadRequest implements Parcelable {

    private Lead lead;

    private String otp;

    public Lead getLead() {
        return lead;
    }

    public String getOtp() {
        return otp;
    }

    public void setLead(Lead lead) {
        this.lead = lead;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public CreateLeadRequest() {

    }

    /**
     * Reads back in the order writeToParcel wrote: the nested Lead first, then the OTP. Swapping
     * these would make readString consume bytes that belong to the Lead. A null lead or otp that
     * was written comes back as null.
     */
    public CreateLeadRequest(Parcel in) {

        lead = in.readParcelable(CreateLeadRequest.class.getClassLoader());

        otp = in.readString();
    }

    public static final Creator<CreateLeadRequest> CREATOR = new Creator<CreateLeadRequest>() {
        @Override
        public CreateLeadRequest createFromParcel(Parcel in) {
            return new CreateLeadRequest(in);
        }

        @Override
        public CreateLeadRequest[] newArray(int size) {
            return new CreateLeadRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Delegates to Lead.writeToParcel for the nested object, passing the same flags.
        dest.writeParcelable(lead, flags);

        dest.writeString(otp);
    }
}
