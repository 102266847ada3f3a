// Stand-in for ButterKnife's internal Utils (the app calls it butterknife.b.c_2): b findRequiredView, a castView,
// c findRequiredViewAsType. A missing or wrongly typed view fails with the id's name and the bound field's description.
package butterknife.b;

import android.view.View;

public class c_2 {

    public static View b(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + source.getResources().getResourceEntryName(id)
                    + "' with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T a(View view, int id, String who, Class<T> type) {
        if (!type.isInstance(view)) {
            throw new ClassCastException("View '" + view.getResources().getResourceEntryName(id) + "' with ID " + id
                    + " for " + who + " is a " + view.getClass().getName() + ", not a " + type.getName() + ".");
        }
        return type.cast(view);
    }

    public static <T> T c(View source, int id, String who, Class<T> type) {
        return a(b(source, id, who), id, who, type);
    }
}
