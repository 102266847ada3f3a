// Stand-in for ButterKnife's butterknife.internal.Utils: findRequiredViewAsType, the same as butterknife.b.c_2.c.
package butterknife.internal;

import android.view.View;

import butterknife.b.c_2;

public class Utils {
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return c_2.c(source, id, who, type);
    }
}
