/*
 * Stands in for androidx.databinding.library.baseAdapters.BR, which data binding's compiler
 * generates: the app's BR ids, those of io.dorradex.live.BR.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The app's BR ids under the adapters library's name; the ids are io.dorradex.live.BR's.
 */
public class BR extends io.dorradex.live.BR {
}
