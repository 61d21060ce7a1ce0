/*
 * Writes and reads keyed entries in an android Parcel. Each entry starts with an int size and an
 * int key. beginEntry records where the size goes and writes a placeholder, and endEntry patches
 * in the real size once the body is written. When reading, seekToField jumps from header to header
 * using those sizes within startPos to endPos, and the value methods then read the body. nested
 * makes a child stream on the same Parcel and the same method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class ParcelStream extends ParcelStreamBase {
    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String prefix;
    /**
     * Maps each entry key to the parcel position of its size slot.
     */
    public final SparseIntArray entryOffsets = new SparseIntArray();
    /**
     * -1 means no entry is open, so endEntry has nothing to patch.
     */
    public int currentKey = -1;
    /**
     * Read position of the next entry header; seekToField advances it by each entry's size.
     */
    public int dataPos = 0;
    /**
     * Key from the last header read; -1 before any read.
     */
    public int currentField = -1;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int startPos, int endPos, String prefix,
      ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
      ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.dataPos = startPos;
        this.prefix = prefix;
    }

    @Override
    public ParcelStreamBase nested() {
        // The child starts at the parcel's current position. While the parent has not seeked, its
        // bound is the parent's endPos; after a seek, dataPos already points past the current
        // entry, so the child stays inside that entry.
        return new ParcelStream(parcel, parcel.dataPosition(), dataPos == startPos ? endPos : dataPos, prefix + "  ",
                readMethods, writeMethods, classes);
    }

    @Override
    public void beginEntry(int key) {
        // Closes any open entry first, so entries can be begun one after another without explicit
        // ends.
        endEntry();
        currentKey = key;
        entryOffsets.put(currentKey, parcel.dataPosition());
        // Placeholder for the entry size, patched in endEntry()
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public void endEntry() {
        if (currentKey >= 0) {
            int startDataPos = entryOffsets.get(currentKey);
            int endDataPos = parcel.dataPosition();
            parcel.setDataPosition(startDataPos);
            // The size covers both header ints and the body: an entry starting at 100 with a
            // 12-byte body ends at 120, so 20 is stored, and adding it to the start lands on the
            // next header.
            parcel.writeInt(endDataPos - startDataPos);
            parcel.setDataPosition(endDataPos);
        }
    }

    @Override
    public boolean seekToField(int key) {
        // Walks the size-prefixed entries until the requested key is reached
        while (dataPos < endPos && currentField != key) {
            // Stops early when the current key's decimal string sorts after the requested one:
            // currentField 5 with key 12 compares "5" with "12" and returns false, while the
            // initial -1 gives "-1", which sorts first.
            if (String.valueOf(currentField).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // After the two header reads, the parcel sits at the entry body, ready for the value
            // read that follows.
            parcel.setDataPosition(dataPos);
            int size = parcel.readInt();
            currentField = parcel.readInt();
            dataPos += size;
        }
        // The loop also ends when dataPos reaches endPos, and then the result is true only if the
        // last header read had this key.
        return currentField == key;
    }

    @Override
    public byte[] readByteArray() {
        int size = parcel.readInt();
        // A negative length is the -1 that writeByteArray writes for null.
        if (size < 0) {
            return null;
        } else {
            byte[] byteArray = new byte[size];
            // Parcel.writeByteArray writes its own length ahead of the bytes, and
            // readByteArray(byte[]) checks that length against this array.
            parcel.readByteArray(byteArray);
            return byteArray;
        }
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true, matching the 1 and 0 that writeBoolean writes.
        return parcel.readInt() != 0;
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Classes are resolved with this class's loader, so the Parcelable type must be visible to
        // it.
        return parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }
}
