package com.microblink.entities.recognizers;

import android.os.Parcel;

import com.microblink.entities.Entity;

/**
 * Stand-in for the document-scanning SDK's recognizer base. A recognizer's result keeps its
 * state (Empty or Valid) in Java and parcels it after the base result's data.
 */
public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel in) {
        super(nativeContext, result, in);
    }

    public abstract static class Result extends Entity.Result {

        public enum State {
            Empty,
            Valid
        }

        private State resultState = State.Empty;

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public State getResultState() {
            return resultState;
        }

        /** Takes over the state of another result (a recognizer consuming another's result). */
        protected void setResultState(State resultState) {
            this.resultState = resultState;
        }

        @Override
        public void readFromParcel(Parcel in) {
            super.readFromParcel(in);
            resultState = State.valueOf(in.readString());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(resultState.name());
        }
    }
}
