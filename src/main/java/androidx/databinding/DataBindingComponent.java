package androidx.databinding;

/**
 * Written by hand as the data binding compiler would generate it: the app's binding adapters are all
 * static, so the component holds no instance adapters.
 */
public interface DataBindingComponent {
}
