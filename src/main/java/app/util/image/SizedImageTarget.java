package app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import a.a.a.a.a_2;
import b.h.f.k.b_2;
import d.a.a.a.a.d_2;
import app.R;

public final class SizedImageTarget extends d.d.a.u.e.b_2 {
    public final int fixedWidth;
    public final int fixedHeight;
    public final Context context;
    public final ImageView imageView;
    public final int cornerRadius;
    public SizedImageTarget(ImageView view, int fixedWidth, int fixedHeight, Context context, ImageView imageView, int cornerRadius) {
        super(view);
        this.fixedWidth = fixedWidth;
        this.fixedHeight = fixedHeight;
        this.context = context;
        this.imageView = imageView;
        this.cornerRadius = cornerRadius;
    }
    @Override
    public void a(Bitmap bitmap) {
        b.setImageBitmap(bitmap);
        // If either fixed size is 0, imageView takes the width from R.dimen.x360 and a height that
        // keeps the bitmap's aspect ratio.
        if (fixedWidth ==0 || fixedHeight==0){
            int screenW = d_2.b(context, R.dimen.x360);
            float bitmapW = bitmap.getWidth();
            float bitmapH = bitmap.getHeight();
            // Example: width 1080 and an 800x400 bitmap give scale 2.0 and height 540. A bitmap of
            // height 0 gives height 0.
            float scale = bitmapW / bitmapH;
            imageView.getLayoutParams().width = screenW;
            imageView.getLayoutParams().height = (int) (screenW/scale);
        }
        // A cornerRadius of 0 shows the plain bitmap.
        if (cornerRadius != 0){
            b_2 roundedBitmapDrawable = a_2.a(context.getResources(), bitmap);
            roundedBitmapDrawable.a(cornerRadius);
            imageView.setImageDrawable(roundedBitmapDrawable);
        } else {
            imageView.setImageBitmap(bitmap);
        }

    }

}
