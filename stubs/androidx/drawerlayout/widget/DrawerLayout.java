// Stand-in for AndroidX DrawerLayout: a FrameLayout whose
// second child, the drawer, is hidden at start and shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawers();
    }

    public void closeDrawers() {
        getChildAt(1).setVisibility(View.GONE);
    }

    /** There is one drawer, whichever edge is named. */
    public void openDrawer(int gravity) {
        getChildAt(1).setVisibility(View.VISIBLE);
    }
}
