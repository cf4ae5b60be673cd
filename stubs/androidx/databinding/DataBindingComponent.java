/* Stand-in for the data-binding runtime's DataBindingComponent: the (here empty) adapter provider. */
package androidx.databinding;

public interface DataBindingComponent {
}
