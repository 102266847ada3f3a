// Stand-in for antonkozyriatskyi's CircularProgressIndicator:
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
}
