package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: the component handed to every
 * binding. The app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
