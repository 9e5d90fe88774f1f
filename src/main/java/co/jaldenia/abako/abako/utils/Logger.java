package co.jaldenia.abako.abako.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * A logger class that helps to register events at the application. Registers messages related with debugs and errors.
 */
@SuppressWarnings("unused")
public class Logger {

	private static final String FILE_TEXT_FOLDER = "logs/";
	private static final String TEXT_FILE_EXTENSION = ".txt";
	private static final String LOG_DIR = "/abako/";
	private static final long MEGAS = 4;
	/**
	 * 4 × 1024 × 1024 = 4,194,304 bytes per log file before it is restarted.
	 */
	private static final long MAX_FILE_SIZE_BYTES = MEGAS * 1024 * 1024;
	private static final String PREFIX_DEBUG_LOG_FILE = "deb_log";
	private static final String PREFIX_ERROR_LOG_FILE = "err_log";
	private static final String TAG = "Logger";

	/**
	 * Write debug messages in default log class.
	 *
	 * @param tag     Tag of the message.
	 * @param message Content of the message.
	 * @param context Application context.
	 */

	public static void d(String tag, String message, Context context) {
		// Writes only to Logcat. Any failure, including a missing package entry, goes to
		// Crashlytics instead of being thrown.
		try {

			PackageInfo pInfo;
			pInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			String versionName = pInfo.versionName;

			DateTimeUtils.changeDateToFormatString(new Date(),
					DateTimeUtils.FORMAT_DATETIME_SHORT);
			String completedMessage = buildMessage(message, context, tag);
			Log.d(tag, completedMessage);
		} catch (Throwable e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			Log.e(tag, "Error guardando logging a la SD Card", e);
		}

	}

	/**
	 * Builds a message with the format "[tag] [date].message".
	 */
	private static String buildMessage(String message, Context context,
	                                   String tag) {
		// The timestamp is Date.toString(). The trailing newline keeps appended entries one per
		// line.
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("[").append(tag).append("] ");
		strBuilder.append("[").append(new Date()).append("].");
		strBuilder.append(message).append("\n");
		return strBuilder.toString();
	}

	/**
	 * Appends the message to the log file of the given prefix and version.
	 *
	 * @throws Throwable
	 */
	private static void addLogToFile(String prefixLogFile, String version,
	                                 String completedMessage, Context context) throws Throwable {
		// The file name is prefix + "_version_" + version, as in logs/err_log_version_X.txt under
		// /abako/.
		createOrAddTextToFile(
				prefixLogFile + "_version_" + version,
				completedMessage,
				context);
	}

	/**
	 * Write error messages in default log class and in the Crashlytics log.
	 *
	 * @param tag     Tag of the message.
	 * @param message Content of the message.
	 * @param context Application context.
	 */
	public static void e(String tag, String message, Context context) {
		try {
			PackageInfo pInfo;

			pInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			String versionName = pInfo.versionName;

			String completedMessage = buildMessage(message, context, tag);
			// Crashlytics keeps these lines as breadcrumbs sent with the next reported crash.
			FirebaseCrashlytics.getInstance().log(versionName + " " + completedMessage);
			Log.e(tag, completedMessage);
		} catch (Throwable e) {
			Log.e(tag, e.getMessage());
		}
	}

	/**
	 * Create and adding text to file in a SD card. The text will be appended at the end of file.
	 *
	 * @param mFileName Name of new file
	 * @param mText     String to write in file
	 * @param context   Context of application
	 * @return File where text was added
	 * @throws Throwable
	 */
	public static File createOrAddTextToFile(String mFileName, String mText,
	                                         Context context) throws Throwable {

		File textFile = FileUtil.createOrReadFileInSDCard(context, LOG_DIR,
				FILE_TEXT_FOLDER + mFileName + TEXT_FILE_EXTENSION);

		// Once the file reaches 4 MB it is deleted and started empty, so older entries are lost.
		if (hasMaxSize(textFile)) {
			textFile.delete();
		}

		// Opened in append mode. The constructor is outside the try, so a failure to open
		// propagates as its own exception.
		FileWriter fileWriter = new FileWriter(textFile, true);
		try {
			fileWriter.append(mText);
			fileWriter.close();
		} catch (FileNotFoundException e) {
			throw new Throwable("File doesn't exists.");
		} catch (IOException e) {
			throw new Throwable("Input/Ouput error.");
		}

		return textFile;
	}

	@SuppressWarnings("SameParameterValue")
	private static boolean hasMaxSize(File textFile) {
		return textFile.length() >= MAX_FILE_SIZE_BYTES;
	}

}
