/*
 * Declares the typed reads and writes, keyed entries and nested streams that a subclass must
 * supply; the only concrete code stores the three lookup maps.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keyed-entry reader/writer that ParcelStream implements over a Parcel. The three maps cache the
 * reflective read/write methods and classes and are shared with nested streams.
 */
public abstract class ParcelStreamBase {
    /**
     * Method caches keyed by string; a lookup made through one stream is visible to every stream
     * holding the same map.
     */
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> classes;

    public ParcelStreamBase(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
                            ArrayMap<String, Class> classes) {
        // Keeps the given map references without copying, so every stream built from the same maps
        // reads and fills one shared cache.
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.classes = classes;
    }

    public abstract ParcelStreamBase nested();

    public abstract void beginEntry(int key);

    public abstract void endEntry();

    public abstract boolean seekToField(int key);

    public abstract byte[] readByteArray();

    public abstract void writeByteArray(byte[] value);

    public abstract int readInt();

    public abstract void writeInt(int value);

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean value);

    public abstract String readString();

    public abstract void writeString(String value);

    public abstract CharSequence readCharSequence();

    public abstract void writeCharSequence(CharSequence value);

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeParcelable(Parcelable value);
}
