/*
 * Builds list view holders by inflating a data binding layout and handing the binding to the
 * holder class's constructor through reflection.
 */
package BAbffBbB.zAAB.bhbA.zAAB;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewHolderFactory {


    /**
     * 通过 databinding 布局和反射构建 viewHolder，失败时返回 null
     */
    public static <VH extends BaseViewHolder<?>> VH createViewHolder(ViewGroup parent, int layoutResId,
                                                                     Class<VH> clazz) {
        VH viewHolder = null;
        try {
            // Passing false leaves the inflated root detached, while parent still supplies the
            // layout params it is inflated against.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
            // Needs a public constructor whose single parameter is declared exactly as
            // ViewDataBinding; one typed with a generated binding subclass is not found, and null
            // is returned.
            Constructor<?> constructor = clazz.getConstructor(ViewDataBinding.class);
            viewHolder = (VH) constructor.newInstance(binding);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return viewHolder;
    }
}
