/*
 * Android storage helpers. They build paths under external storage, copy the app database there,
 * delete files by name pattern, share files through an email chooser, run shell commands and
 * report storage sizes. createOrReadFileInSDCard is the common entry for external paths, and
 * copyDBToSD chains it with copyFile. isExternalStoragePresent checks the mount state and shows a
 * toast when storage is unavailable; callers here only log that result and carry on. The size
 * helpers multiply StatFs block counts by block size, and getAvailableFreeMemory turns the
 * internal and external sums into a percentage string.
 */
package co.jaldenia.abako.abako.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import androidx.core.content.FileProvider;

import co.jaldenia.abako.abako.App;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Clase con utilidades para manejo de archivos en el sistema de android
 */
@SuppressWarnings({"UnusedReturnValue", "StatementWithEmptyBody", "SameParameterValue", "unused"})
public class FileUtil {

	public static final int SEND_FILE_BY_EMAIL_REQUEST = 555;

	public static final String TAG = "FileUtil";

	/**
	 * Devuelve el archivo en la ruta especificada de la SDCard, creando antes sus carpetas padre.
	 */
	public static File createOrReadFileInSDCard(Context context, String path,
	                                            String fileName) {
		// A failed check only logs; the path is still built and returned.
		if (!isExternalStoragePresent(context)) {
			Log.e(TAG, "Don't have access to SDCARD");
		}

		// path and fileName are joined directly onto the storage root, so path must start and end
		// with a separator, as in "/abako/" plus "logs/x.txt".
		File file = new File(Environment.getExternalStorageDirectory().toString() + path + fileName);
		// Creates any missing parent folders but not the file itself, so the returned File may not
		// exist yet. The result of mkdirs is ignored.
		file.getParentFile().mkdirs();
		return file;
	}

	/**
	 * Elimina de la ruta indicada los archivos cuyo nombre no cumple la expresion regular.
	 *
	 * @return true si habia archivos a revisar
	 */
	public static boolean removingAllDifferentFilesTo(Context context,
	                                                  String path, final String regularExpression) {
		if (!isExternalStoragePresent(context)) {
			Log.e(TAG, "Don't have access to SDCARD");
		}

		File file = new File(Environment.getExternalStorageDirectory()
				.toString() + path);

		// The filter keeps names that do not match the whole regular expression, because
		// String.matches needs a full match. Those kept names are the files deleted below.
		File[] filesList = file.listFiles(new FilenameFilter() {

			@Override
			public boolean accept(File dir, String filename) {
				return !filename.matches(regularExpression);
			}
		});

		// listFiles returns null when the directory is missing or unreadable. That case and an
		// empty result both return false.
		if (filesList == null || filesList.length == 0) {
			return false;
		}

		for (File fileToRemove : filesList) {
			// Subdirectories are skipped. The result of delete is not checked, so true means
			// candidates were found, not that all of them were removed.
			if (fileToRemove.isFile()) {
				Log.d(TAG, "removing .." + fileToRemove);
				fileToRemove.delete();
			}
		}

		return true;
	}

	public static boolean isExternalStoragePresent(Context context) {
		String extStorageState = Environment.getExternalStorageState();
		boolean mExternalStorageAvailable;
		boolean mExternalStorageWriteable;

		// Only MEDIA_MOUNTED counts as present. A read-only mount also returns false, because
		// writing is required.
		if (Environment.MEDIA_MOUNTED.equals(extStorageState)) {
			mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState)) {
			mExternalStorageAvailable = true;
			mExternalStorageWriteable = false;
		} else {
			mExternalStorageAvailable = mExternalStorageWriteable = false;
		}

		// Every failed check also shows a toast through App.showToast.
		if (!(mExternalStorageAvailable && mExternalStorageWriteable)) {
			App.showToast("SD card not present");
		}

		return mExternalStorageAvailable && mExternalStorageWriteable;
	}

	public static void emailFile(Context context, File[] files,
	                             String[] receptores, String asunto, String contenido) {

		ArrayList<Uri> fileArrayListUri = new ArrayList<>();
		for (File file : files) {
			// Each file must lie under a path exposed by the FileProvider with authority package
			// name plus ".database.provider". Otherwise getUriForFile throws
			// IllegalArgumentException.
			Uri uriFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".database.provider", file);
			fileArrayListUri.add(uriFile);
		}

		// ACTION_SEND_MULTIPLE carries the URI list under EXTRA_STREAM, and the chooser lets the
		// user pick the mail app.
		Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

		emailIntent.setType("application/octet-stream");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, asunto);
		emailIntent.putExtra(Intent.EXTRA_EMAIL, receptores);
		emailIntent.putExtra(Intent.EXTRA_TEXT, contenido);
		emailIntent.putExtra(Intent.EXTRA_STREAM, fileArrayListUri);

		context.startActivity(Intent.createChooser(emailIntent, "Enviando email usando: "));
	}

	/**
	 * Realiza una copia de la base de datos existente en el objeto de contexto a la SDCard
	 * en la ruta indicada.
	 *
	 * @param path             ruta en la SDCard en la que se debe copiar la base de datos
	 */
	public static File copyDBToSD(Context context, String path,
	                              String dataBaseFileName) throws Throwable {

		// getDatabasePath resolves the app's private database file by name. The copy keeps the
		// same file name under path.
		File dbFile = context.getDatabasePath(dataBaseFileName);

		File copyFile = FileUtil.createOrReadFileInSDCard(context, path, dataBaseFileName);

		// Returns null when the copy fails.
		return FileUtil.copyFile(dbFile, copyFile);
	}

	public static File copyFile(File src, File dst) {
		InputStream in = null;
		OutputStream out = null;

		try {
			in = new FileInputStream(src);
			out = new FileOutputStream(dst);

			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// Copies in 1024-byte chunks until read returns -1. FileOutputStream truncates dst, so
			// an earlier copy is overwritten, not appended to.
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}

		} catch (IOException e) {
			Log.e(TAG, "Error copiando base datos a la SDCard", e);
			// A null return is how callers learn that the copy failed. A missing source raises
			// FileNotFoundException, which is an IOException and lands here.
			dst = null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				Log.e(TAG, "Error cerrando streams ", e);
			}
		}
		return dst;
	}

	public static void runShellCommand(String command) throws Exception {
		// Runs the command with the app data directory as working directory and blocks until the
		// process exits; the exit code is not read. Runtime.exec(String) splits on whitespace
		// without a shell, so redirects and pipes are not interpreted.
		Process shellProcess = Runtime.getRuntime().exec(command, null, new File(
				"/data/data/co.jaldenia.abako.abako/"));

		shellProcess.waitFor();
	}

	/**
	 * Envia a un shell los comandos que vuelcan el estado del sistema y el log en IssueReport.
	 */
	public static void dumpBugReport(Context context) {
		try {
			// Each string relies on shell redirection, so the commands are fed to sh through stdin
			// instead of exec. Output goes to files in the IssueReport folder under the app files
			// directory, which must already exist. The last command joins the three files into
			// bugreport.txt.
			String[] command = new String[]{"dumpstate > " + context.getFilesDir() + "/IssueReport/dumpstate.txt",
					"dumpsys > " + context.getFilesDir() + "/IssueReport/dumpsys.txt",
					"logcat -d > " + context.getFilesDir() + "/IssueReport/log.txt",
					"cat " + context.getFilesDir() + "/IssueReport/dumpstate.txt " + context.getFilesDir() + "/IssueReport/dumpsys.txt " + context.getFilesDir() + "/IssueReport/log.txt > " + context.getFilesDir() + "/IssueReport/bugreport.txt"};

			Process process = Runtime.getRuntime().exec("/system/bin/sh -");

			DataOutputStream os = new DataOutputStream(process.getOutputStream());

			for (String m : command) {
				os.writeBytes(m + "\n");
			}
			// The method returns right after flushing, without waiting for the shell, so the
			// report files may not exist yet when it returns.
			os.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean externalMemoryAvailable() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static long getAvailableInternalMemorySize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSizeLong();
		long availableBlocks = stat.getAvailableBlocksLong();
		// Available bytes are available blocks times block size; for example, 1000 blocks of 4096
		// bytes give 4,096,000.
		return availableBlocks * blockSize;
	}

	public static long getTotalInternalMemorySize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSizeLong();
		long totalBlocks = stat.getBlockCountLong();
		return totalBlocks * blockSize;
	}

	public static long getAvailableExternalMemorySize() {
		// Unmounted external storage counts as 0 bytes, so the totals below still add up.
		if (externalMemoryAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSizeLong();
			long availableBlocks = stat.getAvailableBlocksLong();
			return availableBlocks * blockSize;
		} else {
			return 0;
		}
	}

	public static long getTotalExternalMemorySize() {
		if (externalMemoryAvailable()) {
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSizeLong();
			long totalBlocks = stat.getBlockCountLong();
			return totalBlocks * blockSize;
		} else {
			return 0;
		}
	}

	/**
	 * @return porcentaje de memoria libre sumando la interna y la externa
	 */
	public static String getAvailableFreeMemory() {

		// Multiplies before dividing to keep integer precision: 30 GB free of 120 GB total gives
		// 100*30/120 = 25. The whole-number percentage then goes through formatSize, which adds no
		// suffix below 1024.
		return formatSize(100 * (getAvailableExternalMemorySize() + getAvailableInternalMemorySize())
				/ (getTotalExternalMemorySize() + getTotalInternalMemorySize()));
	}

	public static String formatSize(long size) {
		String suffix = null;

		// Divides by 1024 at most twice, so the result stays in bytes, KB or MB. For example,
		// 3,000,000,000 becomes 2,929,687 KB and then 2861 MB.
		if (size >= 1024) {
			suffix = "KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = "MB";
				size /= 1024;
			}
		}

		StringBuilder resultBuffer = new StringBuilder(
				Long.toString(size));

		// Inserts a comma every three digits from the right, so "2861" becomes "2,861". The suffix
		// is appended after, giving "2,861MB".
		int commaOffset = resultBuffer.length() - 3;
		while (commaOffset > 0) {
			resultBuffer.insert(commaOffset, ',');
			commaOffset -= 3;
		}

		if (suffix != null) {
			resultBuffer.append(suffix);
		}
		return resultBuffer.toString();
	}

}
