package com.microblink.entities.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;

/**
 * Stand-in for the document-scanning SDK's machine-readable travel document recognizer. It has
 * no native part: its result keeps in Java its state and the MRZ text read (see MrzResult), and
 * parcels them after the base data, in this order: serialized bytes (none), state name, MRZ
 * text. Consuming another MrtdRecognizer's result takes over that state and MRZ.
 */
public final class MrtdRecognizer extends Recognizer<MrtdRecognizer.Result> {

    public MrtdRecognizer() {
        super(0L, new Result());
    }

    private MrtdRecognizer(Parcel in) {
        super(0L, new Result(), in);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof MrtdRecognizer) {
                getResult().consume(((MrtdRecognizer) other).getResult());
            } else {
                throw new IllegalArgumentException("Parameter type has to be MrtdRecognizer");
            }
        }
    }

    public static final Parcelable.Creator<MrtdRecognizer> CREATOR = new Parcelable.Creator<MrtdRecognizer>() {
        @Override
        public MrtdRecognizer createFromParcel(Parcel in) {
            return new MrtdRecognizer(in);
        }

        @Override
        public MrtdRecognizer[] newArray(int size) {
            return new MrtdRecognizer[size];
        }
    };

    public static final class Result extends Recognizer.Result {

        private MrzResult mrzResult = new MrzResult("");

        public Result() {
            super(0L);
        }

        public MrzResult getMrzResult() {
            return mrzResult;
        }

        void consume(Result other) {
            setResultState(other.getResultState());
            mrzResult = other.mrzResult;
        }

        @Override
        public void readFromParcel(Parcel in) {
            super.readFromParcel(in);
            mrzResult = new MrzResult(in.readString());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(mrzResult.getMrzText());
        }
    }
}
