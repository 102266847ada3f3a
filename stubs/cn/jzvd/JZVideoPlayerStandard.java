// Stand-in for JZVideoPlayer's JZVideoPlayerStandard: a view for the layout that shows its thumbnail ImageView thumbImageView and keeps the url given to setUp(...); it plays nothing.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class JZVideoPlayerStandard extends FrameLayout {
    // the thumbnail, filling the view
    public ImageView thumbImageView;
    private Object url;

    public JZVideoPlayerStandard(Context context) {
        super(context);
        init(context);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // urls[0] maps names to urls; the url at index urlIndex is the one to play
    public void setUp(Object[] urls, int urlIndex, int screen, Object... objects) {
        LinkedHashMap<?, ?> urlMap = (LinkedHashMap<?, ?>) urls[0];
        url = new ArrayList<Object>(urlMap.values()).get(urlIndex);
    }

    // There is no renderer, so the thumbnail stays shown
    public void startVideo() {
    }

    // the url given to setUp
    public Object getUrl() {
        return url;
    }
}
