// Stand-in for ButterKnife's DebouncingOnClickListener (the app calls it butterknife.b.b_2): a click listener whose
// onClick hands the clicked view to a(View).
package butterknife.b;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
