// Stand-in for antonkozyriatskyi's CircularProgressIndicator (the app calls setProgress(current, max) and e(current, max)):
// a TextView that shows the progress as "NN%".
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircularProgressIndicator extends TextView {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double current, double max) {
        setText((int) (current * 100 / max) + "%");
    }

    /** The same as setProgress(current, max) (the app calls both names). */
    public void e(double current, double max) {
        setProgress(current, max);
    }
}
