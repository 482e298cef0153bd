/*
 * Builds the fake phone that the screen tests run against. mountStorage mounts external storage
 * and installs PhoneMediaStore under the media store authority. add then writes a file through
 * that store and fills in the columns a media scanner would. update, write, addImage and jpeg give
 * tests further ways to shape storage, while runIoInline and waitFor control when background scan
 * work runs. Call mountStorage before any add or update, since both go through the content
 * resolver to the registered provider.
 */
package com.bridanor.cleanduplicate;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.google.common.base.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The phone's side of the tests: mounted storage, and files put on it through the media store as
 * the phone's media scanner would (Robolectric's own media provider keeps the rows).
 */
public final class Device {
    private Device() {
    }

    /**
     * The screens scan on RxJava's io scheduler; this runs that work at once on the calling thread.
     * Results still reach the main thread through its looper, as on the phone.
     */
    public static void runIoInline() {
        // Trampoline runs each task on the subscribing thread. A scan subscribed on io therefore
        // completes synchronously. RxJavaPlugins.reset undoes this.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /** Waits (up to a minute) for work on other threads while delivering what it posts to the main thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1200 rounds of 50 ms make the minute. Each round idles the main looper so posted results
        // arrive. On timeout the loop simply returns and leaves the caller's assertions to fail.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Mounts the emulated storage with Download, Pictures and the other public folders under its
     * root, and a media store that behaves as the phone's (PhoneMediaStore). Each test gets a new
     * folder, so FileProvider's static cache of roots (left from an earlier test) is cleared too.
     */
    public static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Creating the root first means the public-directory path points at a folder that exists.
        Environment.getExternalStorageDirectory().mkdirs();
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Registers the wrapper, not the bare fake, so every resolver call in the test passes
        // through PhoneMediaStore.
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes the bytes as a new media file and returns its path. collection is e.g.
     * MediaStore.Images.Media.EXTERNAL_CONTENT_URI; relativePath e.g. "DCIM/Camera/". As the
     * scanner would, it fills in the size, the modification time (now) and an image's width and
     * height; change a row's columns with update(collection, path, values).
     */
    public static String add(Uri collection, String relativePath, String name, String mimeType, byte[] bytes) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        // The insert gives only folder, name and type, and the store picks the DATA path.
        // PhoneMediaStore keeps that path as folder plus name when the name is free.
        Uri uri = resolver.insert(collection, values);
        // The bytes are written through the row's URI, so they land at whatever path the store
        // assigned.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            out.write(bytes);
        }
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.MediaColumns.SIZE, bytes.length);
        // DATE_MODIFIED is in seconds, hence the division of the millisecond clock.
        scanned.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header for dimensions, without decoding pixels. For bytes that are not an
        // image, outWidth stays non-positive and no size columns are written.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth > 0) {
            scanned.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth);
            scanned.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight);
        }
        resolver.update(uri, scanned, null, null);
        // Reads the DATA column back so the test learns the real path. It differs from folder plus
        // name when that name was already taken.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Finds the row by its current DATA path first, then applies the values. Values that null or
     * change DATA therefore still reach the intended row.
     */
    public static void update(Uri collection, String path, ContentValues values) {
        // Robolectric's media store updates a row only through the row's own URI.
        RuntimeEnvironment.getApplication().getContentResolver().update(rowUri(collection, path), values, null, null);
    }


    /**
     * Writes the bytes straight to a file on the emulated storage, with no media row (the scanner
     * skips hidden folders). relativePath is e.g. ".secret/".
     */
    public static File write(String relativePath, String name, byte[] bytes) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath + name);
        // The parent folders are created first so the output stream can open.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * Looks up the row id by an exact DATA match. With no match, moveToFirst fails and getLong
     * throws, which fails the test.
     */
    private static Uri rowUri(Uri collection, String path) {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            cursor.moveToFirst();
            return ContentUris.withAppendedId(collection, cursor.getLong(0));
        }
    }

    /**
     * Shortcut for adding a JPEG to the Images collection.
     */
    public static String addImage(String relativePath, String name, byte[] jpeg) throws Exception {
        return add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, relativePath, name, "image/jpeg", jpeg);
    }

    /**
     * A JPEG of the given size: a background colour with a square of another colour in it. Needs
     * Robolectric's native graphics mode to hold real pixels.
     */
    public static byte[] jpeg(int width, int height, int background, int square) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        Paint paint = new Paint();
        paint.setColor(square);
        // The square spans from a quarter to a half of each side. For 64 by 48 that is x 16..32
        // and y 12..24.
        canvas.drawRect(width / 4f, height / 4f, width / 2f, height / 2f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG is lossy, so decoded pixels only approximate the colours drawn.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public static byte[] jpeg(int width, int height) {
        return jpeg(width, height, Color.BLUE, Color.YELLOW);
    }

    /**
     * Robolectric's media store with two of the phone's ways that it lacks: a new file keeps its
     * display name unless that name is taken (Robolectric's always adds a random suffix), and the
     * Files collection also takes a video under Download (Robolectric's takes videos only under
     * DCIM, Movies or Pictures). Everything else is handed to Robolectric's.
     */
    public static class PhoneMediaStore extends ContentProvider {
        /**
         * Every operation delegates to this fake. The wrapper changes only insert.
         */
        private final FakeMediaProvider media = new FakeMediaProvider();

        @Override
        public boolean onCreate() {
            // The fake is not registered as a provider itself, so it is attached to this
            // provider's context by hand.
            media.attachInfo(getContext(), null);
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            String mime = values.containsKey(MediaStore.MediaColumns.MIME_TYPE) ? values.getAsString(MediaStore.MediaColumns.MIME_TYPE)
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(String.valueOf(name)));
            // Example: video/mp4 into Download/ matches this case, while into DCIM/Camera/ it does
            // not.
            boolean videoInDownload = mime != null && mime.startsWith("video") && folder != null
                    && folder.startsWith(Environment.DIRECTORY_DOWNLOADS);
            ContentValues row = new ContentValues(values);
            if (videoInDownload) {
                // The row goes into the fake with a neutral type, which the fake accepts under
                // Download. The real video type is written back by the update below.
                row.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
            }
            Uri made = media.insert(uri, row);
            if (videoInDownload) {
                ContentValues type = new ContentValues();
                type.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                media.update(made, type, null, null);
            }
            // The path the phone would use: storage root, then folder, then display name. A null
            // folder maps to the root.
            File wanted = new File(new File(Environment.getExternalStorageDirectory(), folder == null ? "" : folder), String.valueOf(name));
            // DATA is overwritten only when folder and name are both known and nothing exists at
            // that path yet. A taken name keeps the fake's suffixed path.
            if (folder != null && name != null && !wanted.exists()) {
                try {
                    // The fake offers no way to set DATA, so its private database supplier is
                    // reached by reflection and the files table is updated directly by row id.
                    Field db = FakeMediaProvider.class.getDeclaredField("dbSupplier");
                    db.setAccessible(true);
                    ((Supplier<SQLiteDatabase>) db.get(media)).get().execSQL("UPDATE files SET _data = ? WHERE _id = ?",
                            new Object[]{wanted.getPath(), ContentUris.parseId(made)});
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return made;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // Both query forms pass straight through, since the resolver may call either one.
            return media.query(uri, projection, queryArgs, signal);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return media.query(uri, projection, selection, selectionArgs, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return media.delete(uri, selection, selectionArgs);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return media.update(uri, values, selection, selectionArgs);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return media.openFile(uri, mode);
        }
    }
}
