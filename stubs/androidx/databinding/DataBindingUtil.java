/*
 * Builds bindings by asking each registered mapper in turn until one answers.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil: sets a layout as an activity's content
 * or takes an inflated layout, and builds its binding through the app's mapper
 * (com.veltavia.digisales.DataBinderMapperImpl) and the mappers it depends on.
 */
public class DataBindingUtil {
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        // the app's own mapper; the build joins it by name, as it joins a feature module's mapper
        try {
            addMapper((DataBinderMapper) Class.forName("com.veltavia.digisales.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
        }
    }

    private static void addMapper(DataBinderMapper mapper) {
        sMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the last child of the content view; the library binds an array of views when
        // a layout adds several roots.
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** Binds an inflated layout whose root carries the tag "layout/<name>_0". */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        for (DataBinderMapper mapper : sMappers) {
            int layoutId = tag instanceof String ? mapper.getLayoutId((String) tag) : 0;
            if (layoutId != 0) {
                return bind(null, root, layoutId);
            }
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
