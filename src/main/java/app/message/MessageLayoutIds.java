package app.message;

import com.ralvalix.clez.R;

/**
 * Resource ids (R.layout) taken from the R class that aapt generates, so they always match the
 * packaged resources.
 */
public final class MessageLayoutIds {
    public static final int activity_message = R.layout.activity_message;
    public static final int message_item = R.layout.message_item;
}
