package android.databinding;

/**
 * The component data binding hands to bindings; every binding adapter here is static, so it has
 * no members.
 */
public interface DataBindingComponent {
}
