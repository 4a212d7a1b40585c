/*
 * Picks and creates an app folder in storage, and builds file paths for timestamped PNG images.
 * createDirFolder stores its result in the shared static myDirectory. It uses external storage
 * when that is mounted, even read-only, and the app's internal files directory otherwise. Instance
 * methods use the context given at construction. getSignatureFile reads a directory name from
 * PreferenceDB and creates or empties that path. It then returns a new file in an app-private
 * directory named by dirName, with a name built from the date, the time and a random number.
 */
package com.dalrovex.buzzdroid.storage.fileio;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import android.util.Log;

import com.dalrovex.buzzdroid.utility.Print;
import com.dalrovex.utilities.data_utility.PreferenceDB;

import java.io.File;
import java.util.Calendar;

public class FileIO {

    /**
     * Shared result of createDirFolder; it stays null until that method runs with a non-null
     * context.
     */
    public static File myDirectory;
    private Context mContext;


    public FileIO(Context context) {
        this.mContext = context;
    }

    public static void createDirFolder(Context context) {

        if (context == null) {
            return;
        }

        File sdcard = null;

        // Read-only external media also counts as readable here, so the folder root may be storage
        // that cannot be written.
        if (isSdReadable()) {
            sdcard = Environment.getExternalStorageDirectory();
        } else {
            sdcard = context.getFilesDir();
        }

        String parentPath = sdcard.getAbsolutePath();
        Print.e("FileIO", parentPath);
        // The folder is named after the package, sits inside the chosen root, and is created along
        // with any missing parents.
        myDirectory = new File(parentPath, context.getPackageName());
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
        Print.e(context, myDirectory.getAbsolutePath());
    }

    /**
     * Returns true for both MEDIA_MOUNTED and MEDIA_MOUNTED_READ_ONLY; any other state, or an
     * exception while reading the state, gives false.
     */
    public static boolean isSdReadable() {

        boolean mExternalStorageAvailable = false;

        try {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // We can read and write the media
                mExternalStorageAvailable = true;
                Log.e("isSdReadable", "External storage card is readable.");
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // We can only read the media
                Log.e("isSdReadable", "External storage card is readable.");
                mExternalStorageAvailable = true;
            } else {
                // Something else is wrong. It may be one of many other states,
                // but all we need
                // to know is we can neither read nor write
                mExternalStorageAvailable = false;
                Log.e("isSdReadable", "Sd card not found");
            }
        } catch (Exception ex) {
        }

        return mExternalStorageAvailable;
    }

    private String getCurrentTime() {

        Calendar mCal = Calendar.getInstance();

        // Packs the time as HHMMSS in one int, so 9:05:07 becomes 90507; leading zeros are not
        // kept.
        int time = mCal.get(Calendar.HOUR_OF_DAY) * 10000 +
                mCal.get(Calendar.MINUTE) * 100 +
                mCal.get(Calendar.SECOND);

        Log.w("TIME:", String.valueOf(time));

        return String.valueOf(time);

    }

    private String getTodaysDate() {

        Calendar mCal = Calendar.getInstance();

        // Packs the date as YYYYMMDD; Calendar.MONTH is zero-based, hence the +1, so day 5 of
        // January in year Y becomes Y*10000 + 105.
        int today = mCal.get(Calendar.YEAR) * 10000 +
                (mCal.get(Calendar.MONTH) + 1) * 100 +
                mCal.get(Calendar.DATE);

        Log.w("DATE:", String.valueOf(today));

        return String.valueOf(today);

    }

    /**
     * Creates the path if needed, then deletes every direct entry in it. The returned flag says
     * only whether the path is a directory afterwards, not whether each delete succeeded.
     */
    private boolean makedirs(String dirpath) {
        File filesDirectory = new File(dirpath);

        if (!filesDirectory.exists())
            filesDirectory.mkdirs();

        if (filesDirectory.isDirectory()) {
            File[] files = filesDirectory.listFiles();
            for (File x : files) {
                boolean d = x.delete();
                if (!d)
                    System.out.println("Failed to delete " + x);
            }
        }

        return filesDirectory.isDirectory();
    }

    /**
     * Any exception from makedirs is printed and turned into a false result.
     */
    private boolean prepareDirectory(String path) {
        try {
            return makedirs(path);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public File getSignatureFile(String dirName) {

        String imageDirName = new PreferenceDB(mContext).getString(PreferenceDB.APP_DIR_NAME);
        String dirPath = imageDirName + File.separator + dirName + File.separator;
        ContextWrapper cw = new ContextWrapper(mContext.getApplicationContext());

        // app-private directory named after dirName
        File directory = cw.getDir(dirName, Context.MODE_PRIVATE);

        // Create the directory and clear its contents
        prepareDirectory(dirPath);
        // Date, time and Math.random() are joined with underscores, so calls within the same
        // second still get distinct names as long as the random values differ.
        String fileName = getTodaysDate() + "_" + getCurrentTime() + "_" + Math.random();

        String mypath = fileName + ".png";

        // The returned File is not created on disk here; its parent is the directory obtained from
        // getDir.
        return new File(directory, mypath);
    }

}
