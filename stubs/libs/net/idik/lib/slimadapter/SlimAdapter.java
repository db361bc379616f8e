// Stand-in for slimadapter (net.idik.lib.slimadapter.SlimAdapter), not served here. A support 28
// RecyclerView.Adapter that holds a list of mixed items and binds each with the SlimInjector registered for
// the item's class (the T of the injector), in that injector's layout. Only the members the app calls.
package net.idik.lib.slimadapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class SlimAdapter extends RecyclerView.Adapter<SlimAdapter.SlimViewHolder> {

    private final List<Class<?>> dataTypes = new ArrayList<>();
    private final List<Integer> layoutRes = new ArrayList<>();
    private final List<SlimInjector> injectors = new ArrayList<>();
    private List<?> data;
    private boolean diffEnabled;

    protected SlimAdapter() {
    }

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    /**
     * Items that are instances of the injector's type argument are drawn with layoutRes.
     */
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> slimInjector) {
        dataTypes.add(injectedType(slimInjector));
        this.layoutRes.add(layoutRes);
        injectors.add(slimInjector);
        return this;
    }

    private static Class<?> injectedType(SlimInjector<?> injector) {
        for (Class<?> c = injector.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        return Object.class;
    }

    /**
     * updateData then compares the old and new lists (items by equals) and dispatches only the changes.
     */
    public SlimAdapter enableDiff() {
        diffEnabled = true;
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        final List<?> oldData = this.data;
        if (!diffEnabled || oldData == null || oldData.isEmpty() || data == null || data.isEmpty()
                || oldData == data) {
            this.data = data;
            notifyDataSetChanged();
        } else {
            final List<?> newData = data;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldData.size();
                }

                @Override
                public int getNewListSize() {
                    return newData.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return equal(oldData.get(oldItemPosition), newData.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return equal(oldData.get(oldItemPosition), newData.get(newItemPosition));
                }
            });
            this.data = data;
            result.dispatchUpdatesTo(this);
        }
        return this;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        Class<?> itemClass = item.getClass();
        int index = dataTypes.indexOf(itemClass);
        if (index < 0) {
            for (int i = 0; i < dataTypes.size(); i++) {
                if (dataTypes.get(i).isInstance(item)) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0) {
            throw new IllegalStateException("No SlimInjector registered for " + itemClass.getName());
        }
        return index;
    }

    @Override
    public SlimViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes.get(viewType), parent, false);
        return new SlimViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(SlimViewHolder holder, int position) {
        injectors.get(holder.getItemViewType()).onInject(data.get(position), holder.injector);
    }

    public static class SlimViewHolder extends RecyclerView.ViewHolder {

        final DefaultViewInjector injector;

        SlimViewHolder(View itemView) {
            super(itemView);
            injector = new DefaultViewInjector(itemView);
        }
    }

    /**
     * Implements only findViewById and text, where the library's view injector also offers setters
     * such as image, visible, gone and clicked.
     */
    static class DefaultViewInjector implements IViewInjector {

        private final View root;
        private final SparseArray<View> views = new SparseArray<>();

        DefaultViewInjector(View root) {
            this.root = root;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends View> T findViewById(int id) {
            View view = views.get(id);
            if (view == null) {
                view = root.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }

        @Override
        public DefaultViewInjector text(int id, CharSequence text) {
            TextView view = findViewById(id);
            view.setText(text);
            return this;
        }
    }
}
