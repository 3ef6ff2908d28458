// Stand-in for androidx.databinding.DataBindingComponent (Android data-binding runtime, not served here): the
// component handed to a binding; the app defines no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
