// Stand-in for AndroidX DrawerLayout (the app calls d() to close and q(gravity) to open): a FrameLayout whose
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
        d();
    }

    /** closeDrawers */
    public void d() {
        getChildAt(1).setVisibility(View.GONE);
    }

    /** openDrawer: there is one drawer, whichever edge is named. */
    public void q(int gravity) {
        getChildAt(1).setVisibility(View.VISIBLE);
    }
}
