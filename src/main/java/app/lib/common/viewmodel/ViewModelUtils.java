/*
 * Fetches a ViewModel through ViewModelProvider, which returns the instance already stored for
 * that class in the owner's store or creates and stores one. Calls with the same owner and class
 * therefore share one instance.
 */
package app.lib.common.viewmodel;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelUtils {
    public static <T extends ViewModel> T getActivityViewModel(AppCompatActivity activity, Class<T> viewModelClass) {
        // A null activity fails this check and yields null.
        if (!(activity instanceof ViewModelStoreOwner)) {
            return null;
        }
        return new ViewModelProvider((ViewModelStoreOwner) activity).get(viewModelClass);
    }

    public static <T extends ViewModel> T getOwnerViewModel(ViewModelStoreOwner lifecycleOwner, Class<T> viewModelClass) {
        return new ViewModelProvider(lifecycleOwner).get(viewModelClass);
    }

    public static <T extends ViewModel> T getContextViewModel(Context context, Class<T> viewModelClass) {
        // A Context that is not a ViewModelStoreOwner yields null rather than throwing.
        if (!(context instanceof ViewModelStoreOwner)) {
            return null;
        }
        return new ViewModelProvider((ViewModelStoreOwner) context).get(viewModelClass);
    }

}
