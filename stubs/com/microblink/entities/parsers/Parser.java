package com.microblink.entities.parsers;

import android.os.Parcel;

import com.microblink.entities.Entity;

/**
 * Stand-in for the document-scanning SDK's parser base: an entity whose result other results
 * can be consumed into. Settings and content are (de)serialized through the hooks below.
 */
public abstract class Parser<T extends Parser.Result> extends Entity<T> {

    protected Parser(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Parser(long nativeContext, T result, Parcel in) {
        super(nativeContext, result, in);
    }

    public abstract void consumeResult(T result);

    public abstract void clearResult();

    @Override
    public byte[] serialize() {
        return serializeSettings();
    }

    @Override
    public void deserialize(byte[] data) {
        deserializeSettings(data);
    }

    public byte[] serializeSettings() {
        return new byte[0];
    }

    public void deserializeSettings(byte[] data) {
    }

    public abstract static class Result extends Entity.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return serializeContent();
        }

        @Override
        public void deserialize(byte[] data) {
            deserializeContent(data);
        }

        public byte[] serializeContent() {
            return new byte[0];
        }

        public void deserializeContent(byte[] data) {
        }
    }
}
