package androidx.databinding;

/**
 * The component interface a data-binding build generates from the app's static binding adapters.
 * The app declares none, so it has no methods; bindings receive it (or null) and never call it.
 */
public interface DataBindingComponent {
}
