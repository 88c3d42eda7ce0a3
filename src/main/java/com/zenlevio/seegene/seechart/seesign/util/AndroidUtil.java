package com.zenlevio.seegene.seechart.seesign.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small helpers shared by the screens: logging, toasts, Base64 images and files.
 */
public class AndroidUtil {

    private static final String TAG = "hopalt";

    public static void log(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * PNG-encodes the bitmap and returns it as Base64 without line breaks; stringToBitmap reverses it.
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap stringToBitmap(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Shortens a long Base64 string for the log: its length, head and tail.
     */
    public static String b64DotString(String encoded) {
        if (encoded == null || encoded.length() <= 40) {
            return encoded;
        }
        return "(" + encoded.length() + ") " + encoded.substring(0, 20) + "..." + encoded.substring(encoded.length() - 20);
    }

    /**
     * Stacks second below first, as wide as the wider of the two.
     */
    public static Bitmap combineBitmaps(Bitmap first, Bitmap second) {
        Bitmap result = Bitmap.createBitmap(Math.max(first.getWidth(), second.getWidth()),
                first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, first.getHeight(), null);
        return result;
    }

    public static boolean checkPackage(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String spaceRemove(String s) {
        return s.replaceAll("\\s", "");
    }

    /**
     * Writes the Base64 content to the file; a failure is logged.
     */
    public static void stringToFile(String encoded, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(encoded, Base64.DEFAULT));
        } catch (IOException e) {
            log("stringToFile", e);
        }
    }
}
