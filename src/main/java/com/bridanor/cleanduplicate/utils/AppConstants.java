/*
 * Static helpers and constants shared across the app: date cutoffs for age filters, size and
 * duration text, path and extension parsing, media metadata reads, gallery scans, and saving media
 * into a Downloads subfolder named by ImageFolder. Saving happens in two stages: a file is first
 * written into the private folder from getTempDirectory, then either SaveImage and SaveVideo (a
 * media store insert followed by a copy) or saveImageFileBelow28 and saveVideoFileBELOW28 (a
 * direct file copy) move it to Downloads under the same name. Images are compared as lists of
 * RgbObj colour samples: RgbCompare splits them into two segments and segmentsComparison counts
 * samples whose channels are all close. There is no instance state; the non-final static fields
 * such as ImageFolder and the comparison thresholds are read by the methods at call time.
 */
package com.bridanor.cleanduplicate.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.model.RgbObj;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppConstants {


    /**
     * The formatters use the default locale, so month names in DATE_FORMAT and the am/pm marker in
     * FULL_DATE_FORMAT follow the device language. FULL_DATE_FORMAT uses hh, a 12-hour clock, so
     * only the marker tells morning from evening.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy");
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm aaa");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    public static final int LARGE_FILE = 2;
    public static final int MEDIUM_FILE = 1;
    public static final int SMALL_FILE = 0;

    public static final int VIDEO_COMPRESS = 1;
    public static final int OPEN_OPTIMISE = 0;


    public static final int FIT_MESSENGER = 3;

    /**
     * Codes in different groups overlap: CUSTOM_TYPE, VIDEO_COMPRESS and MEDIUM_FILE are all 1,
     * and EMAIL_TYPE and EXPORT are both 2. A code only means something inside its own group.
     */
    public static final int CUSTOM_RESOLUTION = 6;
    public static final int RESOLUTION = 7;
    public static final int CUSTOM = 5;
    public static final int CUSTOM_TYPE = 1;
    public static final int CUSTOM_FILE_SIZE = 3;
    public static final int DUPLICATE = 4;
    public static final int EMAIL_TYPE = 2;


    public static final int GMAX = 49;
    public static final int WHATSAPP = 15;
    public static final int GMAIL = 24;
    public static final int READ_WRITE = 100;
    public static final int FIT_MAIL = 4;
    public static final int OUTLOOK = 9;
    public static final int EXPORT = 2;
    public static final int OPEN = 3;
    public static final int FILE = 5;

    /**
     * Limits are in bytes, counted in decimal millions. GMAIL_SIZE is 25,000,000 bytes, which
     * formatSize shows as 23.84 MB (25000000 / 1024 = 24414, then / 1024).
     */
    public static final long GMX_SIZE = 50000000;
    public static final long WHATSAPP_SIZE = 16000000;
    public static final long GMAIL_SIZE = 25000000;
    public static final long OUTLOOK_SIZE = 10000000;

    /**
     * Pixel widths. Each one also appears in one of the width lists below: 768 is WIDTH_5, 640 is
     * WIDTH_24 and 480 is WIDTH_3.
     */
    public static final int GMX_WIDTH = 768;
    public static final int GMAIL_WIDTH = 640;
    public static final int OUTLOOK_WIDTH = 480;

    //Width
    public static final int WIDTH_1 = 240;
    /**
     * WIDTH_1 to WIDTH_11 feed firstList in declaration order.
     */
    public static final int WIDTH_2 = 360;
    public static final int WIDTH_3 = 480;
    public static final int WIDTH_4 = 600;
    public static final int WIDTH_5 = 768;
    public static final int WIDTH_6 = 1024;
    public static final int WIDTH_7 = 1200;
    public static final int WIDTH_8 = 1280;
    /**
     * firstList keeps declaration order, so its list is not ascending here: 1152 comes right after
     * 1280.
     */
    public static final int WIDTH_9 = 1152;
    public static final int WIDTH_10 = 1440;
    public static final int WIDTH_11 = 3072;

    /**
     * WIDTH_21 to WIDTH_31 feed secondList in declaration order, which is ascending from 240 to
     * 2560.
     */
    public static final int WIDTH_21 = 240;
    public static final int WIDTH_22 = 360;
    public static final int WIDTH_23 = 480;
    public static final int WIDTH_24 = 640;
    public static final int WIDTH_25 = 800;
    public static final int WIDTH_26 = 1024;
    public static final int WIDTH_27 = 1280;
    public static final int WIDTH_28 = 1600;
    public static final int WIDTH_29 = 1920;
    public static final int WIDTH_30 = 2048;
    public static final int WIDTH_31 = 2560;

    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Clean Duplicate Photo & Video";

    /**
     * File.exists is also true for a directory, so a folder path counts as existing.
     */
    public static boolean CheckFileExist(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * The result of delete is ignored. The scan request is sent even when the file was absent or
     * could not be removed, so the gallery re-reads the path either way.
     */
    public static void DeleteImageFile(Context context, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            refreshGallery(file.getAbsolutePath(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the exact string pro2.png maps to gif2. Every other value, including pro3.png from
     * getListImage, maps to gif3.
     */
    public static int GetDrawable(String path) {
        if (path.equals("pro2.png")) {
            return R.drawable.gif2;
        } else {
            return R.drawable.gif3;
        }
    }

    /**
     * Returns the suffix after the last dot, without the dot: "a.b.jpg" gives "jpg". A name without
     * a dot is returned whole.
     */
    public static String GetFileType(String path) {
        // A dot in a directory name counts too: dir.v2/file gives v2/file.
        int index = path.lastIndexOf(".");
        return path.substring(index + 1);
    }

    /**
     * Each term matches the mime_type column against an image/ type, meant to be placed after
     * WHERE in a MediaStore query. The eps and bmp terms also take vendor forms such as
     * image/x-ms-bmp.
     */
    public static String GetImageMime() {
        String s = "";
        s += "mime_type LIKE 'image/jp%' OR ";
        s += "mime_type LIKE 'image/png%' OR ";
        s += "mime_type LIKE 'image/tif%' OR ";
        // Any type matching image/tiff% already matches image/tif% above, so this term adds no
        // rows.
        s += "mime_type LIKE 'image/tiff%' OR ";
        s += "mime_type LIKE 'image/%eps%' OR ";
        s += "mime_type LIKE 'image/%bmp%' OR ";
        // The last term has no OR, so the string is a complete expression. Because it is built
        // only from OR terms, a caller that adds its own AND condition must wrap this string in
        // parentheses.
        s += "mime_type LIKE 'image/gif%' ";

        return s;
    }

    /**
     * Returns midnight at the start of the given day in the device's default time zone. Two
     * timestamps from the same local day give the same value, so callers can group items by day.
     */
    public static long GetOnlyDate(long date_mill) {
        long day_mill = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date_mill);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        day_mill = calendar.getTimeInMillis();
        return day_mill;
    }

    /**
     * Unlike GetOnlyDate, the millisecond field is not cleared, so the cutoff carries the current
     * millisecond (0 to 999) past midnight. Calendar.add clamps the day: from 31 August, six
     * months back gives 28 or 29 February.
     */
    public static long GetSixMonth() {
        Calendar c;
        c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.MONTH, -6);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long result = c.getTimeInMillis();
        return result;
    }

    /**
     * From 29 February, three years back lands on 28 February, because add clamps the day to the
     * target month.
     */
    public static long GetThreeYear() {
        Calendar c;
        c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.YEAR, -3);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long result = c.getTimeInMillis();
        return result;
    }

    /**
     * Steps back one YEAR rather than twelve MONTH steps. Both land on the same date, including
     * the clamp from 29 February to 28 February.
     */
    public static long GetTwelveMonth() {

        Calendar c;
        c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.YEAR, -1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long result = c.getTimeInMillis();
        return result;
    }

    /**
     * Same cutoff pattern as GetThreeYear, two years back. Hour, minute and second are zeroed, but
     * milliseconds are not.
     */
    public static long GetTwoYear() {
        Calendar c;
        c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.YEAR, -2);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        long result = c.getTimeInMillis();
        return result;
    }

    /**
     * Both lists need at least 113 entries, or subList throws IndexOutOfBoundsException. Samples 0
     * to 31 need at least COUNT_SEG_1TO8 close matches, and samples 32 to 112 need at least
     * COUNT_SEG_9. The arguments 31 and 80 are last indexes, because segmentsComparison loops with
     * <=. The && skips the second segment when the first one fails.
     */
    public static boolean RgbCompare(List<RgbObj> firstImageRgb, List<RgbObj> secondImageRgb) {
        return segmentsComparison(firstImageRgb.subList(0, 32),
                secondImageRgb.subList(0, 32), COUNT_SEG_1TO8, 31) &&
                segmentsComparison(firstImageRgb.subList(32, 113),
                        secondImageRgb.subList(32, 113), COUNT_SEG_9, 80);
    }

    public static boolean SaveHiddenFile(String name, Context context, File file, boolean isVideo) {
        ContentValues values = new ContentValues();

        // The millisecond prefix gives two saves of the same name two different display names, in
        // the form <millis>_name. RELATIVE_PATH needs API 29 or later.
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, System.currentTimeMillis() + "_" + name);
        // No MIME type: the media store takes it from the name's extension and refuses a wildcard
        // such as image/*. The bytes come from file rather than the temp directory.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);

        ContentResolver resolver = context.getContentResolver();
        try {

            final Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // This stream is only checked for null and then closed. copyHiddenFile opens its own
            // stream to the same uri to do the copy.
            OutputStream stream = resolver.openOutputStream(uri);
            try {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }

                copyHiddenFile(context, uri, file);
                try {
                    stream.close();
                } catch (IOException eio) {
                    eio.printStackTrace();
                }
                return true;
            } catch (IOException e) {
                // Unlike SaveImage and SaveVideo, the toast is made on the calling thread, so that
                // thread must have a Looper.
                Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show();
                // Removing the record keeps an empty entry from staying in Downloads after a
                // failed copy.
                resolver.delete(uri, null, null);
                if (stream != null)
                    try {
                        stream.close();
                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }
                return false;
            }
        } catch (Throwable e) {
            // This is reached when insert returns null, so there is no record to remove, or when
            // anything escapes the inner handler. It returns false without a toast.
            return false;
        }
    }

    /**
     * name must already exist as a file in getTempDirectory, because copyImageFile reads it from
     * there. The MIME type is always image/jpeg, whatever the extension of name.
     */
    public static boolean SaveImage(String name, Context context) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);

        ContentResolver resolver = context.getContentResolver();
        try {

            final Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            OutputStream stream = resolver.openOutputStream(uri);
            try {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }

                copyImageFile(uri, name, context);
                refreshGallery(uri.getPath(), context);
                try {
                    stream.close();
                } catch (IOException eio) {
                    eio.printStackTrace();
                }
                return true;
            } catch (IOException e) {
                // Callers save on an io thread, where a toast cannot be made, so it is shown from
                // the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show());
                resolver.delete(uri, null, null);
                if (stream != null)
                    try {
                        stream.close();
                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Same flow as SaveImage, with a fixed video/mp4 MIME type, the copy done by copyVideoFile,
     * and no refreshGallery call.
     */
    public static boolean SaveVideo(String name, Context context) {
        ContentValues values = new ContentValues();

        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);

        ContentResolver resolver = context.getContentResolver();
        try {

            final Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            OutputStream stream = resolver.openOutputStream(uri);
            try {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }

                copyVideoFile(uri, name, context);
                try {
                    stream.close();
                } catch (IOException eio) {
                    eio.printStackTrace();
                }
                return true;
            } catch (IOException e) {
                // Callers save on an io thread, where a toast cannot be made, so it is shown from
                // the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show());
                resolver.delete(uri, null, null);
                if (stream != null)
                    try {
                        stream.close();
                    } catch (IOException eio) {
                        eio.printStackTrace();
                    }
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns true only when the source parses as a uri, the retriever opens it, and it carries a
     * rotation tag, which video tracks have. Any RuntimeException, such as
     * IllegalArgumentException from setDataSource, gives false.
     */
    static boolean canReadMetadata(Context context, String source) {
        MediaMetadataRetriever mmr;
        boolean result = false;

        try {
            mmr = new MediaMetadataRetriever();

            mmr.setDataSource(context, Uri.parse(source));

            String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            if (rotation != null)
                result = true;
            else
                result = false;
        } catch (RuntimeException ex) {
            result = false;
        }
        return result;
    }

    public static final String[] READ_WRITE_EXTERNAL_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Below API 30, where MANAGE_EXTERNAL_STORAGE has no app-op, result stays 0, which equals
     * AppOpsManager.MODE_ALLOWED, so the method returns true without any check. MODE_DEFAULT means
     * the op has no explicit setting, so the answer falls back to the ordinary permission check.
     */
    public static boolean checkStoragePermissionApi30(Context context) {
        int result = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The op is checked for this app's own uid and package, so the answer covers this app,
            // not a calling app.
            result = appOps.unsafeCheckOpNoThrow(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE), context.getApplicationInfo().uid, context.getApplicationInfo().packageName);
        }
        if (result == AppOpsManager.MODE_DEFAULT) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            return true;
        } else if (result != AppOpsManager.MODE_ALLOWED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Thresholds are powers of 1024. String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    public static String convertStorage(long size) {

        String s;
        float kb = size / 1024.0f;
        float mb = size / 1048576.0f;
        float gb = size / 1073741824.0f;
        if (size < 1024) {
            s = String.format("%d B", size);
        } else if (size < 1048576) {
            // Above 100 the value is shown with no decimals. 1536 bytes gives kb 1.5, shown as
            // "1.5 KB". 150,000 bytes gives kb 146.48, shown as "146 KB".
            s = String.format((kb > 100 ? "%.0f" : "%.1f") + " KB", kb);
        } else if (size < 1073741824) {
            s = String.format((mb > 100 ? "%.0f" : "%.1f") + " MB", mb);
        } else {
            // Gigabytes always keep one decimal, even above 100.
            s = String.format("%.1f GB", gb);
        }

        return s;
    }

    /**
     * Overwrites dst if it exists, copies in 1 KB chunks, then asks the media scanner to index
     * dst. It returns false on any IOException, including a missing source, which raises
     * FileNotFoundException.
     */
    public static boolean copy(Context context, String src, String dst) {
        File sourceLocation = new File(src);
        File targetLocation = new File(dst);
        try {
            FileInputStream in = new FileInputStream(sourceLocation);
            FileOutputStream out = new FileOutputStream(targetLocation);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            refreshGallery(dst, context);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void copyHiddenFile(Context context, Uri destUri, File sourceFile) throws IOException {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The cast assumes the resolver hands back a FileOutputStream, which getChannel needs.
            // Any other stream type throws ClassCastException, which is caught below and passed on
            // as an IOException.
            fileOutputStream = (FileOutputStream)
                    context.getContentResolver().openOutputStream(destUri);
            // sourceFile is read directly. A missing file raises FileNotFoundException, which is
            // rethrown wrapped in an IOException.
            fileInputStream = new FileInputStream(sourceFile);
            FileChannel src = fileInputStream.getChannel();
            FileChannel dst = fileOutputStream.getChannel();
            src.transferTo(0, src.size(), dst);

            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The streams opened so far are closed, and the failure goes on to the caller, which
            // removes the empty record.
            if (fileOutputStream != null)
                fileOutputStream.close();
            if (fileInputStream != null)
                fileInputStream.close();
            throw new IOException(e);
        }
    }

    /**
     * Reads filename from getTempDirectory, so SaveImage depends on an earlier step having written
     * the file there under the same name.
     */
    public static void copyImageFile(Uri outputUri, String filename, Context context) throws IOException {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The input is opened first, so a missing temp file fails before any output stream to
            // the record exists.
            fileInputStream = new FileInputStream(new File(getTempDirectory(context), filename));
            fileOutputStream = (FileOutputStream)
                    context.getContentResolver().openOutputStream(outputUri);

            FileChannel src = fileInputStream.getChannel();
            FileChannel dst = fileOutputStream.getChannel();
            src.transferTo(0, src.size(), dst);

            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The streams opened so far are closed, and the failure goes on to the caller, which
            // removes the empty record.
            if (fileOutputStream != null)
                fileOutputStream.close();
            if (fileInputStream != null)
                fileInputStream.close();
            throw new IOException(e);
        }
    }

    /**
     * Here the output is opened before the input. A missing temp file therefore fails after the
     * output stream exists, and the catch below closes it.
     */
    public static void copyVideoFile(Uri outputUri, String filename, Context context) throws IOException {
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = (FileOutputStream)
                    context.getContentResolver().openOutputStream(outputUri);
            fileInputStream = new FileInputStream(new File(getTempDirectory(context), filename));

            FileChannel src = fileInputStream.getChannel();
            FileChannel dst = fileOutputStream.getChannel();
            src.transferTo(0, src.size(), dst);

            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The streams opened so far are closed, and the failure goes on to the caller, which
            // removes the empty record.
            if (fileOutputStream != null)
                fileOutputStream.close();
            if (fileInputStream != null)
                fileInputStream.close();
            throw new IOException(e);
        }
    }

    /**
     * Deletes media store rows whose DATA column equals the file's absolute path. The result comes
     * from File.exists afterwards, not from the delete counts. A file that is still on disk gives
     * false, even if a row was removed.
     */
    public static boolean delete(Context context, File file) {

        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUri = MediaStore.Files.getContentUri("external");

        contentResolver.delete(queryUri, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});

        if (file.exists())
            contentResolver.delete(queryUri, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()});

        return !file.exists();
    }

    /**
     * Works depth-first: the contents go before the folder, because File.delete refuses a
     * non-empty directory. listFiles returns null when target is not a readable directory, and the
     * loop then throws NullPointerException.
     */
    public static void deleteFolder(File target) {
        File[] contents = target.listFiles();
        for (File file : contents) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        target.delete();
    }

    public static void deleteTempFile(Context context) {
        try {
            // getTempDirectory creates the folder if it is absent, so there is always a directory
            // to walk. The temp folder itself is removed as well, and the next getTempDirectory
            // call creates it again.
            File file = new File(getTempDirectory(context));
            deleteFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The selector, with a bare mailto: uri, limits the choice to apps that handle mail. The main
     * intent carries the recipient, a subject of the app name followed by the package in
     * parentheses, and the message. Any failure, including no mail app, is only logged.
     */
    public static void emailUsFeedback(Context activity, String message) {
        try {

            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;

            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name) + "(" + activity.getPackageName() + ")" + "");

            // The body appends the device maker, model, OS release and a fixed app version string
            // after a blank line.
            emailIntent.putExtra(Intent.EXTRA_TEXT, message + "\n" + "\n"
                    + "Device Manufacturer : " + manufacturer + "\n"
                    + "Device Model : " + model + "\n"
                    + "Android Version : " + Build.VERSION.RELEASE + "\n"
                    + "App Version : " + "1.5" + "");

            emailIntent.setSelector(selectorIntent);
            activity.startActivity(emailIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new list, so callers may change it without affecting later calls.
     */
    public static List<Integer> firstList() {
        List<Integer> list = new ArrayList<>();
        list.add(WIDTH_1);
        list.add(WIDTH_2);
        list.add(WIDTH_3);
        list.add(WIDTH_4);
        list.add(WIDTH_5);
        list.add(WIDTH_6);
        list.add(WIDTH_7);
        list.add(WIDTH_8);
        list.add(WIDTH_9);
        list.add(WIDTH_10);
        list.add(WIDTH_11);
        return list;
    }

    /**
     * size / 1024 is long division, so kb is always whole: 1536 bytes gives kb 1 and "1 KB". The
     * larger units divide doubles: 1,572,864 bytes gives kb 1536, mb 1.5 and "1.5 MB".
     * DecimalFormat uses the default locale.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        StringBuilder stringBuilder = new StringBuilder();
        double kb = size / 1024;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;
        if (size < 1024) {
            stringBuilder.append(df.format(size));
            stringBuilder.append(" Bytes");
        } else if (size < 1048576) {
            stringBuilder.append(df.format(kb));
            stringBuilder.append(" KB");
        } else if (size < 1073741824) {
            stringBuilder.append(df.format(mb));
            stringBuilder.append(" MB");
        } else if (size < 1099511627776L) {
            stringBuilder.append(df.format(gb));
            stringBuilder.append(" GB");
        } else {
            stringBuilder.append(df.format(tb));
            stringBuilder.append(" TB");
        }
        return stringBuilder.toString();
    }

    /**
     * Hours do not wrap at 24: 90,061,000 ms (25 h 1 min 1 s) gives 25:01:01. Under one hour the
     * result is mm:ss, so 61,000 ms gives 01:01. Locale.US keeps ASCII digits.
     */
    public static String formatTime(long durationMs) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
        long minute = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60;

        if (hours == 0) {
            return String.format(Locale.US, "%02d:%02d", minute, seconds);
        } else {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minute, seconds);
        }
    }

    public static int getBlueColor(int color) {
        return Color.blue(color);
    }

    /**
     * File.lastModified gives 0 when the file is missing or cannot be read.
     */
    public static long getDateAndTime(String path) {
        File file = new File(path);
        return file.lastModified();
    }

    /**
     * Creates the folder under public Downloads on demand. The same File is returned whether or
     * not mkdirs succeeds. Both *Below28 save methods write here.
     */
    public static File getDownloadFolder(String name) {
        File file = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_DOWNLOADS), name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The dot is escaped because split takes a regex. Unlike GetFileType, the result is
     * lower-cased: Photo.JPG gives jpg. Trailing empty parts are dropped, so "a." gives "a", and a
     * name without a dot comes back whole, lower-cased.
     */
    public static String getExtension(String path) {
        String[] parts = path.split("\\.");
        return parts[(parts.length) - 1].toLowerCase();
    }

    /**
     * split drops trailing empty segments, so /a/b/ gives b. A path without a slash is returned
     * whole.
     */
    public static String getFileName(String path) {
        String[] segments = path.split("/");
        return segments[segments.length - 1];
    }

    /**
     * File.length is 0 for a missing file.
     */
    public static long getFileSize(String path) {
        File file = new File(path);
        long s = file.length();
        return s;
    }

    public static int getGreenColor(int color) {
        return Color.green(color);
    }

    /**
     * inJustDecodeBounds makes decodeFile read only the header to fill outWidth and outHeight,
     * without allocating pixels. When decoding fails, both stay -1, giving "-1 x -1".
     */
    public static String getImageResolution(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        return width + " x " + height;
    }

    /**
     * The names pair with GetDrawable: pro2.png maps to gif2 and pro3.png maps to gif3.
     */
    public static ArrayList<String> getListImage() {
        ArrayList<String> getObj = new ArrayList<>();
        getObj.add("pro2.png");
        getObj.add("pro3.png");
        return getObj;
    }

    public static ArrayList<String> getListMSG() {
        ArrayList<String> getObj = new ArrayList<>();
        getObj.add("One Time Purchase");
        getObj.add("Ads Free");
        return getObj;
    }

    /**
     * Reads the DATA column of the first row. It returns null only when the query returns no
     * cursor. An empty cursor makes moveToFirst false, and getString then throws.
     */
    public static String getPath(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    public static int getRedColor(int color) {
        return Color.red(color);
    }

    /**
     * Splits a packed ARGB int into three channels of 0 to 255 and drops the alpha. For example,
     * 0xFF3366CC gives red 51, green 102 and blue 204.
     */
    public static RgbObj getRgbObj(int color) {
        RgbObj rgbObj = new RgbObj();
        rgbObj.setRed(getRedColor(color));
        rgbObj.setGreen(getGreenColor(color));
        rgbObj.setBlue(getBlueColor(color));
        return rgbObj;
    }

    /**
     * Anything under 1 MB is shown in KB, however small: 512 bytes gives "0.50 KB". From 1 TB up
     * it returns an empty string. The comparisons are made in float.
     */
    public static String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        if (size < sizeMb)
            return df.format(size / sizeKb) + " KB";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " MB";

        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " GB";
        else
            return "";
    }

    /**
     * The folder sits in the app's internal files directory, so the media store does not index it.
     * It is created on demand and removed by deleteTempFile.
     */
    public static String getTempDirectory(Context context) {
        File fileDocuments = new File(context.getFilesDir(),
                "temp");
        if (!fileDocuments.exists()) {
            fileDocuments.mkdirs();
        }
        return fileDocuments.getAbsolutePath();
    }

    /**
     * When the duration key is missing, extractMetadata gives null and Long.parseLong throws. The
     * catch releases the retriever and the method returns 0. The final check also turns any
     * negative value into 0.
     */
    public static long getTimingFile(Context context, String path) {

        long timeInMillisec = 0;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(context, Uri.parse(path));
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            timeInMillisec = Long.parseLong(time);

            retriever.release();


        } catch (Exception e) {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
        }
        if (timeInMillisec > 0) {
            return timeInMillisec;
        } else {
            return 0;
        }
    }

    /**
     * isUri chooses between parsing id as a uri string and wrapping it as a file path. Unlike
     * getTimingFile, nothing here is caught: setDataSource throws on an unreadable source, and
     * parseInt throws NumberFormatException when the height key is absent.
     */
    public static int getVideoHeight(Context context, String id, boolean isUri) {

        Uri uri;


        if (isUri)
            uri = Uri.parse(id);
        else
            uri = Uri.fromFile(new File(id));

        MediaMetadataRetriever rtv = new MediaMetadataRetriever();
        rtv.setDataSource(context, uri);
        canReadMetadata(context, id);
        int height = Integer.parseInt(rtv.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

        try {
            rtv.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * Same flow as getVideoHeight but reads the width key. The reported width does not apply the
     * rotation tag, so a portrait video recorded with rotation may report its long side here.
     */
    public static int getVideoWidth(Context context, String id, boolean isUri) {

        Uri uri;
        if (isUri)
            uri = Uri.parse(id);
        else
            uri = Uri.fromFile(new File(id));


        MediaMetadataRetriever rtv = new MediaMetadataRetriever();
        rtv.setDataSource(context, uri);
        canReadMetadata(context, id);
        int width = Integer.parseInt(rtv.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

        try {
            rtv.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }

    /**
     * NEW_DOCUMENT together with MULTIPLE_TASK opens each page as its own recents entry.
     * NO_HISTORY drops it from the back stack once the user leaves it. With no app to handle the
     * uri, the user gets a toast instead of a crash.
     */
    @SuppressLint("WrongConstant")
    public static void openUrl(Context context, String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the media scanner broadcast for a file uri built from path. A path to a missing file
     * still sends it; DeleteImageFile calls this after a delete.
     */
    public static void refreshGallery(String path, Context context) {
        File file = new File(path);
        try {
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + contentUri);
            scanFileIntent.setData(contentUri);
            context.sendBroadcast(scanFileIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies temp/name into public Downloads/ImageFolder/name and overwrites any file of that
     * name. The gallery scan runs only when SDK_INT is 29 or lower. Any exception gives false.
     */
    public static boolean saveImageFileBelow28(String name, Context context) {
        boolean result = false;
        try {
            File file = new File(getDownloadFolder(ImageFolder), name);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileInputStream fileInputStream = new FileInputStream(new File(getTempDirectory(context), name));
            FileChannel src = fileInputStream.getChannel();
            FileChannel dst = fileOutputStream.getChannel();
            src.transferTo(0, src.size(), dst);

            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
            result = true;
            if (Build.VERSION.SDK_INT <= 29) {
                refreshGallery(String.valueOf(file), context);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * Same steps as saveImageFileBelow28, for a video file in the temp folder.
     */
    public static boolean saveVideoFileBELOW28(String name, Context context) {
        boolean result = false;
        try {
            File file = new File(getDownloadFolder(ImageFolder), name);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileInputStream fileInputStream = new FileInputStream(new File(getTempDirectory(context), name));
            FileChannel src = fileInputStream.getChannel();
            FileChannel dst = fileOutputStream.getChannel();
            src.transferTo(0, src.size(), dst);

            fileOutputStream.flush();
            fileOutputStream.close();
            fileInputStream.close();
            result = true;
            if (Build.VERSION.SDK_INT <= 29) {
                refreshGallery(String.valueOf(file), context);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(
                context,
                new String[]{path},
                new String[]{"video/*"},
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                }
        );
    }

    /**
     * Each call builds a new, ascending list.
     */
    public static List<Integer> secondList() {
        List<Integer> list1 = new ArrayList<>();
        list1.add(WIDTH_21);
        list1.add(WIDTH_22);
        list1.add(WIDTH_23);
        list1.add(WIDTH_24);
        list1.add(WIDTH_25);
        list1.add(WIDTH_26);
        list1.add(WIDTH_27);
        list1.add(WIDTH_28);
        list1.add(WIDTH_29);
        list1.add(WIDTH_30);
        list1.add(WIDTH_31);
        return list1;
    }

    /**
     * size is the last index, not a count. The loop runs size + 1 times, so each list needs at
     * least size + 1 entries. A sample matches only when all three channels pass compareRgbColors
     * with RGB_1TO8. count is a minimum: with 32 samples and count 18, eighteen or more matches
     * give true.
     */
    public static boolean segmentsComparison(List<RgbObj> seg1, List<RgbObj> seg2, int count, int size) {
        int counter = 0;
        RgbObj rgbObj1;
        RgbObj rgbObj2;
        for (int i = 0; i <= size; i++) {
            rgbObj1 = seg1.get(i);
            rgbObj2 = seg2.get(i);


            boolean red = compareRgbColors(rgbObj1.getRed(), rgbObj2.getRed(), RGB_1TO8);
            boolean green = compareRgbColors(rgbObj1.getGreen(), rgbObj2.getGreen(), RGB_1TO8);
            boolean blue = compareRgbColors(rgbObj1.getBlue(), rgbObj2.getBlue(), RGB_1TO8);

            if (red && green && blue) {
                counter++;

            }
        }
        return (counter >= count);


    }

    /**
     * Offers plain text through a chooser titled Share via. A failure to start the chooser is only
     * logged.
     */
    public static void shareApp(Context context) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Clean Duplicate Photo & Video" +
                    "\n- Powerful duplicate media cleaner app and a perfect solution for you.\n" +
                    "- Remove unnecessary video and images\n" +
                    "- Big File Cleaner is helps you clean unnecessary big-size files\n" +
                    "- Reduce the storage space of your mobile phone or tablet as multiple copies\n"
                    + "  https://cleanduplicate.example/android ");
            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
            Log.d("TAG", "shareApp: " + e.toString());
        }

    }

    /**
     * Shows the dialog at once, without checking isNeverShowRatting. Submitting its form sets both
     * the never-show flag and the rate-us flag, so showRattingDialog then shows a toast instead of
     * its dialog.
     */
    public static void showRatingDialogAction(Context context) {
        RatingDialog mRatingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.drawable.ic_logo))
                .titleTextColor(R.color.txt_color)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txt_color)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.yellow)
                .ratingBarBackgroundColor(R.color.bg_color)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setNeverShowRatting(true);
                        AppPref.setRateUsAction(true);
                    }
                }).build();
        mRatingDialog.show();
    }

    /**
     * The dialog is built before the flag check, but it is shown only when isNeverShowRatting is
     * false. This dialog's form sets only the rate-us flag.
     */
    public static void showRattingDialog(Context context) {
        RatingDialog mRatingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.drawable.ic_logo))
                .titleTextColor(R.color.txtgray)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txt_color)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.colorAccent)
                .ratingBarBackgroundColor(R.color.clr_333333)
                .playstoreUrl(playStoreUrl)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(true);
                    }
                })
                .build();


        if (AppPref.isNeverShowRatting()) {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            mRatingDialog.show();
        }

    }

    /**
     * The window is asymmetric: rgbB must be above rgbA - threshold and at most rgbA + threshold.
     * With rgbA 100 and threshold 10, values 91 to 110 pass and 90 fails. Swapping the two
     * arguments shifts the window, so pairs exactly threshold apart can give different answers.
     */
    public static boolean compareRgbColors(int rgbA, int rgbB, int threshold) {
        return rgbB <= rgbA + threshold && (rgbA - threshold < rgbB);
    }

    /**
     * Non-final. Every save method reads it at call time, so changing it redirects later saves on
     * both the media store path and the direct-file path.
     */
    public static String ImageFolder = "PhotoVideoCleaner";

    public static String P_OPTIMIZE = "Photo Optimization";
    public static String V_COMPRESS = "Video Compress";


    /**
     * Built once, at class load, from MimeTypeMap lookups. LIKE with no wildcard compares the
     * whole value. If an extension has no mapping, concatenation writes the text null, giving a
     * term LIKE 'null' that matches no real type.
     */
    public static String ImageMime = ""
            + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("jpg") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("JPG") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("jpeg") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("JPEG") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("png") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("PNG") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension("bmp") + "'"
            + " OR " + MediaStore.MediaColumns.MIME_TYPE
            + " LIKE '" + MimeTypeMap
            .getSingleton()
            .getMimeTypeFromExtension("BMP") + "' ";

    /**
     * Passed to both rating dialogs as their store link.
     */
    public static String playStoreUrl = " https://cleanduplicate.example/android ";

    public static String PRIVACY_POLICY_URL = "https://sites.google.com/view/clean-duplicate-photo-video ";

    /**
     * The only recipient emailUsFeedback puts in the mail.
     */
    public static String EMAIL = "feedback@app.example";


    public static final float SMALL_DIVIDE = 3.03f;
    public static final float MEDIUM_MULTIPLY = 0.5f;
    public static final float LARGE_MULTIPLY = 0.75f;

    /**
     * RGB_1TO8 is the per-channel tolerance segmentsComparison uses for both segments.
     * COUNT_SEG_1TO8 and COUNT_SEG_9 are the minimum matching samples RgbCompare requires: 18 of
     * 32 and 23 of 81. These fields are non-final, so changing them affects every later
     * comparison.
     */
    public static int RGB_1TO8 = 10;
    public static int RGB_9 = 45;
    public static int COUNT_SEG_9 = 23;
    public static int COUNT_SEG_1TO8 = 18;

    public static String DISCLOSURE_DIALOG_DESC =
            "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
                    "App need Manage External Storage Permission for cleanup large files from phone.\n\n" +
                    "We store your data on your device only, we don’t store them on our server.";
}
