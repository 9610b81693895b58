// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler
// generates for each app. This project's layouts use only static binding adapters, so the
// component has no getters.
package androidx.databinding;

/**
 * Source of instance binding adapters handed to the bindings; empty here.
 */
public interface DataBindingComponent {
}
