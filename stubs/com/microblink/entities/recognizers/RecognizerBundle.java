package com.microblink.entities.recognizers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's recognizer bundle: the recognizers of one scan and
 * its timeout. It parcels its recognizers (settings and results) and saves a parcelled copy of
 * itself into an Intent; loadFromIntent hands the saved results to this bundle's own
 * recognizers, in place, matched by position (each recognizer refuses a result of another type).
 */
public final class RecognizerBundle implements Parcelable {

    private static final String INTENT_KEY = RecognizerBundle.class.getName();

    private final Recognizer<?>[] recognizers;
    private int numMsBeforeTimeout;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
    }

    private RecognizerBundle(Parcel in) {
        Parcelable[] saved = in.readParcelableArray(RecognizerBundle.class.getClassLoader());
        this.recognizers = new Recognizer<?>[saved.length];
        for (int i = 0; i < saved.length; i++) {
            this.recognizers[i] = (Recognizer<?>) saved[i];
        }
        this.numMsBeforeTimeout = in.readInt();
    }

    public Recognizer<?>[] getRecognizers() {
        return recognizers;
    }

    public int getNumMsBeforeTimeout() {
        return numMsBeforeTimeout;
    }

    public void setNumMsBeforeTimeout(int numMsBeforeTimeout) {
        this.numMsBeforeTimeout = numMsBeforeTimeout;
    }

    /** Puts a parcelled copy of this bundle (its recognizers with their results) into the intent. */
    public void saveToIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        intent.putExtra(INTENT_KEY, parcel.marshall());
        parcel.recycle();
    }

    /** Hands the results saved in the intent to this bundle's own recognizers, in place. */
    public void loadFromIntent(Intent intent) {
        byte[] data = intent.getByteArrayExtra(INTENT_KEY);
        if (data == null) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        parcel.setDataPosition(0);
        RecognizerBundle saved = new RecognizerBundle(parcel);
        parcel.recycle();
        for (int i = 0; i < recognizers.length && i < saved.recognizers.length; i++) {
            recognizers[i].consumeResultFrom(saved.recognizers[i]);
        }
    }

    /** Nothing outlives the process here, so there is no state to keep aside. */
    public void saveState() {
    }

    public void clearSavedState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(recognizers, flags);
        dest.writeInt(numMsBeforeTimeout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecognizerBundle> CREATOR = new Parcelable.Creator<RecognizerBundle>() {
        @Override
        public RecognizerBundle createFromParcel(Parcel in) {
            return new RecognizerBundle(in);
        }

        @Override
        public RecognizerBundle[] newArray(int size) {
            return new RecognizerBundle[size];
        }
    };
}
