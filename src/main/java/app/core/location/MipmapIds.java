package app.core.location;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.drawable) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class MipmapIds {
    public static final int ls_btn_track_play = R.drawable.ls_btn_track_play;
    public static final int ls_btn_track_stop = R.drawable.ls_btn_track_stop;
}
