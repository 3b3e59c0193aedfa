// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Pairs layouts with binding classes: builds the binding of a layout's root view(s), turns a
 * root tag ("layout/<name>_0") into its layout id and a BR id into its name.
 */
public abstract class DataBinderMapper {
    /** The binding of layoutId over view, or null when this mapper does not hold the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id of a root tag, or 0 when this mapper does not hold it. */
    public abstract int getLayoutId(String tag);

    /** The name of BR id, or null when this mapper does not know it. */
    public abstract String convertBrIdToString(int id);

    /** The mappers this one relies on; a MergedDataBinderMapper adds them too. */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
