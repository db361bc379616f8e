/*
 * Creates the single item view type by reflection, invoking the item class's constructor that
 * takes one Context. setAccessible lets that constructor be non-public. Any reflection failure is
 * printed and a null view is returned. Every position reports the same view type constant to the
 * base adapter.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * 单item类型的adapter
 */
public class XyjRecyclerSingleTypeAdpater<T> extends XyjRecyclerTypeBaseAdpater<T> {

    private static final int TYPE_ITEM = 0x00000003;
    private Context context;
    private Class itemViewClass;

    public XyjRecyclerSingleTypeAdpater(Context context, Class viewbehaviorClass) {
        super(context);
        this.context = context;
        this.itemViewClass = viewbehaviorClass;
    }

    @Override
    protected View getItemView(int position) {
        //必须是静态内部类才可以在类的外面newInsatance
        View result = null;
        try {
            // Class.forName on the class's own name resolves the same class again, and
            // getDeclaredConstructor finds only a constructor declared with exactly one Context
            // parameter.
            Constructor<?> constructor = Class.forName(itemViewClass.getName()).getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            result = (View) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected int getChildItemViewType(int position) {
        // One constant for every position means all rows are recycled interchangeably.
        return TYPE_ITEM;
    }
}
