// Stand-in for the bus app's CreatePicture (com.torvivo.commom.pattern_ticket, not in the tree): draws a
// share picture of a cover (loaded with Glide; left out when it cannot be had) over the main title and
// subtitle, off the main thread, and hands it over on the main thread.
package com.torvivo.commom.pattern_ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class CreatePicture {
    private final Context context;
    private final String mainTitle;
    private final String subTitle;
    private final String cover;

    public interface CreatePicInterface {
        void getPic(Bitmap bitmap);
    }

    public CreatePicture(Context context, String templateId, String mainTitle, String subTitle, String cover) {
        this.context = context;
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.cover = cover;
    }

    public void GetCreatePic(CreatePicInterface callback) {
        new Thread(() -> {
            Bitmap picture = Bitmap.createBitmap(750, 1000, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(Color.WHITE);
            try {
                Bitmap image = Glide.with(context).asBitmap().load(cover).submit(750, 600).get();
                canvas.drawBitmap(image, null, new Rect(0, 0, 750, 600), null);
            } catch (Exception e) {
                // no cover: the titles alone
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(48);
            canvas.drawText(String.valueOf(mainTitle), 40, 700, paint);
            paint.setTextSize(32);
            canvas.drawText(String.valueOf(subTitle), 40, 770, paint);
            new Handler(Looper.getMainLooper()).post(() -> callback.getPic(picture));
        }).start();
    }
}
