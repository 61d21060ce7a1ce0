/*
 * Adds otpDuration and convID to AbstractResponse and makes the object Parcelable. writeToParcel
 * writes the int and then the string, and the CREATOR's private constructor reads them back in
 * that order; no other values are written.
 */
package com.veltavia.digisales.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class VerifyUserResponse extends AbstractResponse implements Parcelable {
    private Integer otpDuration;
    private String convID;

    public static final Creator<VerifyUserResponse> CREATOR = new Creator<VerifyUserResponse>() {
        @Override
        public VerifyUserResponse createFromParcel(Parcel in) {
            return new VerifyUserResponse(in);
        }

        @Override
        public VerifyUserResponse[] newArray(int size) {
            return new VerifyUserResponse[size];
        }
    };

    public VerifyUserResponse() {}

    /**
     * readInt always yields a number, so after unparceling otpDuration is never null.
     */
    private VerifyUserResponse(Parcel in) {
        otpDuration = in.readInt();
        convID = in.readString();
    }

    public String getConvID() {
        return convID;
    }

    public Integer getOtpDuration() {
        return otpDuration;
    }

    public void setConvID(String convID) {
        this.convID = convID;
    }

    public void setOtpDuration(Integer otpDuration) {
        this.otpDuration = otpDuration;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as the word null.
        return "VerifyUserResponse{" +
                "otpDuration=" + otpDuration +
                ", conversationID='" + convID + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unboxes otpDuration, so it must be set before the object is parceled; a null here throws
        // NullPointerException.
        dest.writeInt(otpDuration);
        dest.writeString(convID);
    }
}
