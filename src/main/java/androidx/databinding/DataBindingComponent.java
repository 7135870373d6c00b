package androidx.databinding;

/**
 * What the data-binding compiler writes for an app that declares no binding adapters: an empty
 * component interface.
 */
public interface DataBindingComponent {
}
