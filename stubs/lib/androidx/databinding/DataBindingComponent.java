// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/**
 * The component a binding is built with. No caller reads a member of it.
 */
public interface DataBindingComponent {
}
