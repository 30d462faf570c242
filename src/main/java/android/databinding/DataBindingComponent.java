package android.databinding;

/**
 * The component interface a data-binding build generates. No layout of the app uses binding
 * adapters with instance methods, so it declares nothing.
 */
public interface DataBindingComponent {
}
