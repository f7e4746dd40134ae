package androidx.databinding;

/**
 * The app declares no binding adapter needing an instance, so the component has no getter.
 */
public interface DataBindingComponent {
}
