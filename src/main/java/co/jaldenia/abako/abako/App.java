/*
 * Application class whose onCreate sets up app-wide objects that other code reads through static
 * fields: database helpers, the request queue, preferences, number formats, REST clients and a
 * backup helper. Some steps depend on earlier ones: DBHelper.init runs before getInstance,
 * preferences are read before the server URLs, and the URL decides whether ApiRest exists. Static
 * helpers use the stored instance as a Context for toasts, dialogs and starting the notification
 * service. Incoming notifications go to a single registered listener. WorkManager gets its
 * configuration here, built with the injected worker factory.
 */
package co.jaldenia.abako.abako;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import co.jaldenia.abako.abako.connect.ApiRest;
import co.jaldenia.abako.abako.connect.ApiRestFirebase;
import co.jaldenia.abako.abako.connect.callbacks.IApiRest;
import co.jaldenia.abako.abako.connect.callbacks.IApiRestFirebase;
import co.jaldenia.abako.abako.data.entities.general.Empleado;
import co.jaldenia.abako.abako.database.DBHelper;
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper;
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO;
import co.jaldenia.abako.abako.services.NotificationEventListener;
import co.jaldenia.abako.abako.services.NotificationHubService;
import co.jaldenia.abako.abako.utils.MsgBoxOld;
import co.jaldenia.abako.abako.utils.PreferencesAbakoDito;
import co.jaldenia.abako.abako.utils.PreferencesDito;
import co.jaldenia.abako.abako.utils.backup.BackUpDocument;
import co.jaldenia.abako.abako.utils.networking.RequestManager;
import co.jaldenia.abako.common.data.old.NotificacionResponse;

import com.android.volley.RequestQueue;

import dagger.hilt.android.HiltAndroidApp;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App implements Configuration.Provider {

    public static MsgBoxOld msgBoxOld;
    /**
     * Set by the constructor and returned by getContext.
     */
    private static App instance;
    /**
     * Single listener slot; each set replaces the previous listener.
     */
    private static NotificationEventListener notificationEventListener;
    public static PreferencesDito preferencesDito;
    @SuppressLint("StaticFieldLeak")
	public static DBHelper myDbHelper;
    public static DatabaseHelper abakoHelper;

    /*
    NUMBER FORMAT
     */
    public static NumberFormat percentFormat;
    /**
     * At most two fraction digits in the default locale, so 1234.567 formats as 1,234.57 under a
     * US locale.
     */
    public static NumberFormat numberFormat;
    /**
     * Always US dollars whatever the device locale; 1234.5 formats as $1,234.50 because the
     * currency minimum of two digits still applies.
     */
    public static NumberFormat currencyFormat;

    /**
     * Server URL from preference key URL; while it is null or empty, iApiRest is not created.
     */
    public static String url;

    public static String urlServ;

    public static SharedPreferences prefs;

    public static BackUpDocument backUpDocument;

    public static IApiRest iApiRest;

    public static IApiRestFirebase iApiRestFirebase;

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * The three-letter year pattern still prints a four-digit year in full.
     */
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyy/MM/dd HH:mm", Locale.getDefault());

    public static SimpleDateFormat dateTimeFormat2 = new SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault());
    private static final int ALARM_MANAGER_INTERVAL = 15000;
    public static final String PRIMARY_CHANNEL = "default";

    public static boolean isDevelopment = false;

    /**
     * Delegates to the RequestManager singleton, which onCreate initialises first.
     */
    public static RequestQueue getRequestQueue() {
        return RequestManager.getInstance().getRequestQueue();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before DBHelper.getInstance below, which returns the helper it sets up.
        DBHelper.init(this);

        RequestManager.init(this);

        msgBoxOld = new MsgBoxOld();

        abakoHelper = new DatabaseHelper(this);

        myDbHelper = DBHelper.getInstance();

        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(1);

        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);

        currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
        currencyFormat.setMaximumFractionDigits(2);

        // Preferences are loaded before url and urlServ are read from them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        preferencesDito = new PreferencesAbakoDito(new WeakReference<>(this));

        url = prefs.getString("URL",null);

        urlServ = prefs.getString("URLServ",null);

        backUpDocument = new BackUpDocument(App.getContext());

        // ApiRest is created only for a non-empty URL, so iApiRest can stay null; the Firebase
        // client is always created.
        if (url != null && !url.isEmpty())
            iApiRest = new ApiRest();

        iApiRestFirebase = new ApiRestFirebase();

        try {
            // Clears all pending items on each process start. Any exception is printed and startup
            // continues.
            new ItemPendingDTO().deleteAllItems();
        }
        catch (Exception e ){
            e.printStackTrace();
        }
    }

    /**
     * Starts NotificationHubService only when the database holds an employee with a non-zero id;
     * otherwise it does nothing.
     */
    public static void notification() {
        Empleado empleado = myDbHelper.recuperarInfoEmpleado();

        if(empleado != null && empleado.getIdEmpleado() != 0)
            getContext().startService(new Intent(App.getContext(), NotificationHubService.class));
    }

    /**
     * Records this instance so the static helpers can reach a Context.
     */
    public App(){
        instance = this;
    }

    /**
     * Returns the instance recorded by the constructor, creating one only if none exists yet.
     */
    @Deprecated
    public static Context getContext() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /**
     * Shows the message in the dialogo_mensaje layout with a transparent style. The dialog is not
     * cancelable, so only its OK button closes it. If inflating or showing throws a
     * RuntimeException, a long toast with the same message is shown instead.
     */
    public static void showAlertDialog(String message, Context context) {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.TransparentAlertDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialogo_mensaje, null);

            final AlertDialog dialog = mBuilder.create();

            Button ok = view.findViewById(R.id.btnAceptar);

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            final TextView data = view.findViewById(R.id.data);
            data.setText(message);
            dialog.setCancelable(false);
            dialog.setView(view);
            dialog.show();
        }
        catch (RuntimeException ignore){
            App.showToast(message);
        }
    }

    public static void showToast(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showToast_SHORT(String text) {
        Toast.makeText(App.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void setNotificationEventListener(NotificationEventListener listener) {
        notificationEventListener = listener;
    }

    /**
     * Drops the notification when no listener is registered.
     */
    public static void sendNotificationToForeground(NotificacionResponse notification) {
        if(notificationEventListener != null)
            notificationEventListener.onNotificationReceived(notification);
    }

    /**
     * Package-private so that App_MembersInjector.injectFactory can assign it.
     */
    @Inject
    HiltWorkerFactory factory;

    /**
     * WorkManager builds workers through the injected factory, so factory must be injected before
     * WorkManager first asks for this configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setWorkerFactory(factory)
                .build();

    }
}
