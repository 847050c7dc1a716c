/*
 * Serves as the MediaStore provider in tests. install() registers one instance under the media
 * authority, insert returns a new URI, and openFile maps that URI to a file in the app cache. An
 * app that inserts a picture and then writes through the returned URI therefore leaves a real file
 * behind. Update reports one row, query returns no cursor, and every type is reported as PNG.
 */
package jobs.vipsettings;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;

/** The phone's photo album (MediaStore) for tests: an inserted picture is kept as a file. */
final class Gallery extends ContentProvider {

    static void install() {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Appends the current nanoTime as the row id, so each insert gets its own URI and file
        // name.
        return Uri.withAppendedPath(uri, String.valueOf(System.nanoTime()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is named "album-" plus the URI's last segment, so the same URI always opens the
        // same file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-" + uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }
}
