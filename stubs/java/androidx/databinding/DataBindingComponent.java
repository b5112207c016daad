/*
 * Stands in for androidx.databinding.DataBindingComponent, which data binding's compiler
 * generates: this app has no binding adapters with instance methods, so it declares nothing.
 */
package androidx.databinding;

/**
 * Holder of the instance binding adapters a binding may use; none here.
 */
public interface DataBindingComponent {
}
