package com.microblink.entities.recognizers;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the document-scanning SDK's recognizer bundle: the recognizers of one scan and
 * its timeout. It saves its recognizers (settings and results), parcelled, into an Intent;
 * loadFromIntent hands the saved results to this bundle's own recognizers, in place, matched by
 * position (each recognizer refuses a result of another type).
 */
public final class RecognizerBundle {

    private static final String INTENT_KEY = RecognizerBundle.class.getName();

    private final Recognizer<?>[] recognizers;
    private int numMsBeforeTimeout;

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this.recognizers = recognizers;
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

    /** Puts a parcelled copy of this bundle's recognizers (with their results) into the intent. */
    public void saveToIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelableArray(recognizers, 0);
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
        Parcelable[] saved = parcel.readParcelableArray(RecognizerBundle.class.getClassLoader());
        parcel.recycle();
        for (int i = 0; i < recognizers.length && i < saved.length; i++) {
            recognizers[i].consumeResultFrom((Recognizer<?>) saved[i]);
        }
    }

    /** Nothing outlives the process here, so there is no state to keep aside. */
    public void saveState() {
    }

    public void clearSavedState() {
    }
}
