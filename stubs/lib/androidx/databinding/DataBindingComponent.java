// Stand-in for the androidx data-binding runtime: the (here empty) set of binding-adapter providers.
package androidx.databinding;

public interface DataBindingComponent {
}
