/*
 * Setting a different reference notifies observers; the same reference doesn't.
 */
package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's ObservableField: one value whose observers are told
 * when it is set.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
