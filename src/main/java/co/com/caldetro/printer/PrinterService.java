/*
 * Android service that connects to a Woosim Bluetooth printer, prints the text passed in its start
 * intent, and logs card-reader events that the printer library reports back. Each start goes
 * through handlingCommand, which does these steps in order: build a fresh WoosimPrinter, attach
 * acthandler, open the connection, spool and print the text, then schedule the close six seconds
 * later. Card bytes arrive separately on acthandler as message 1. logCardTracks splits them into
 * up to three tracks and logs only their lengths. The woosim, cardData and extractdata fields are
 * shared between the command path and the handler.
 */
package co.com.caldetro.printer;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.woosim.bt.WoosimPrinter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class PrinterService extends Service
{
    public PrinterService()
    {
    }

    /**
     * Log tag taken from the runtime class, so a subclass would log under its own name.
     */
    public final String TAG = this.getClass().getName();
    private WoosimPrinter woosim;
    /**
     * Output buffer reused by every extractCardData call. Its 300 bytes cover the largest combined
     * length handled below, 217.
     */
    private byte[] extractdata = new byte[300];
    /**
     * Charset name passed to saveSpool for every spooled line.
     */
    private static final String ENCODING = "UTF-8";
    private static final String UTF_8 = "UTF-8";
    private static final String ISO_8859_1 = "ISO-8859-1";
    /**
     * Raw bytes from the last card message. acthandler sets it, logCardTracks reads it, and
     * printText clears it after each print.
     */
    private byte[] cardData;

    @Override
    public IBinder onBind( Intent intent )
    {
        // Returning null means the service cannot be bound, so it is driven only by start
        // requests.
        return null;
    }

    /**
     * Receives status messages from the WoosimPrinter it is registered with in handlingCommand.
     * Only message 1 carries a payload, a byte array in obj, which is kept in cardData and decoded
     * at once. Messages 2 to 5 are only logged, and message 2 also logs the code it carries in
     * arg1.
     */
    public Handler acthandler = new Handler()
    {
        @Override
        public void handleMessage( Message msg )
        {
            if( msg.what == 1 )
            {
                Log.e( "+++Activity+++", "******" + "0x01" );

                cardData  = (byte[])msg.obj;

                logCardTracks();
            }else if( msg.what == 2 )
            {
                Log.e("+++Activity+++", "MSRFAIL: [" + msg.arg1 + "]: ");
            }else if( msg.what == 3 )
            {
                Log.e("+++Activity+++", "******" + "EOT");
            }else if( msg.what == 4 )
            {
                Log.e("+++Activity+++", "******" + "ETX");
            }else if( msg.what == 5 )
            {
                Log.e("+++Activity+++", "******" + "NACK");
            }
        }
    };

    /**
     * Has the library extract the card bytes into extractdata, then chooses a layout from the
     * returned length using fixed track sizes 76, 37 and 104. Each single size means one track.
     * The sums 113 (76+37), 180 (76+104), 141 (37+104) and 217 (all three) mean tracks stored back
     * to back. Any other length logs nothing.
     */
    private void logCardTracks()
    {
        byte[] track1 = new byte[76];
        byte[] track2 = new byte[37];
        byte[] track3 = new byte[104];

        int dataLength = woosim.extractCardData( cardData, extractdata );

        if( dataLength == 76 )
        {
            // Single-track cases decode the whole buffer; the trim in maskTrack removes
            // surrounding NUL bytes and whitespace before counting.
            String trackdata = new String( extractdata );
            Log.d( TAG, "Track 1:" + maskTrack( trackdata ) );
            Log.d( TAG, "Track 2:" + "No Data" );
            Log.d( TAG, "Track 3:" + "No Data" );

        }
        else if( dataLength == 37 )
        {
            String trackdata = new String( extractdata );
            Log.d( TAG, "Track 1 " + "No Data" );
            Log.d( TAG, "Track 2 :" + maskTrack( trackdata ) );
            Log.d( TAG, "Track 3 " + "No Data" );

        }
        else if( dataLength == 104 )
        {
            String trackdata = new String( extractdata );
            Log.d( TAG, "Track 1 " + "No Data" );
            Log.d( TAG, "Track 2 " + "No Data" );
            Log.d( TAG, "Track 3 :" + maskTrack( trackdata ) );
        }
        else if( dataLength == 113 )
        {
            Log.e("+++Activitiy+++", "dataLength: " + String.valueOf( dataLength ) );
            int j = 0;
            int k = 0;

            // For 113 bytes, indices 0..75 fill track1 and 76..112 fill track2, exactly 37 bytes,
            // so neither array runs past its end.
            for( int i = 0; i < dataLength; i++ )
            {
                if( i < 76 )
                {
                    track1[j] = extractdata[i];
                    j++;
                }
                else
                {
                    track2[k] = extractdata[i];
                    k++;
                }
            }

            String trackdata1 = new String( track1 );
            String trackdata2 = new String( track2 );
            Log.d( TAG, "Track 1 :" + maskTrack( trackdata1 ) );
            Log.d( TAG, "Track 2 :" + maskTrack( trackdata2 ) );
            Log.d( TAG, "Track 3 :" + "No Data" );
        }
        else if( dataLength == 180 )
        {
            int j = 0;
            int k = 0;

            // For 180 bytes, indices 0..75 fill track1 and 76..179, 104 bytes, fill track3.
            for( int i = 0; i < dataLength; i++ )
            {
                if( i < 76 )
                {
                    track1[j] = extractdata[i];
                    j++;
                }
                else
                {
                    track3[k] = extractdata[i];
                    k++;
                }
            }

            String trackdata1 = new String( track1 );
            String trackdata3 = new String( track3 );
            Log.d( TAG, "Track 1 :" + maskTrack( trackdata1 ) );
            Log.d( TAG, "Track 2 :" + "No Data" );
            Log.d( TAG, "Track 3 :" + maskTrack( trackdata3 ) );
        }
        else if( dataLength == 141 )
        {
            int j = 0;
            int k = 0;

            // For 141 bytes, the first 37 bytes are track 2 and indices 37..140, 104 bytes, are
            // track 3.
            for( int i = 0; i < dataLength; i++ )
            {
                if( i < 37 )
                {
                    track2[j] = extractdata[i];
                    j++;
                }
                else
                {
                    track3[k] = extractdata[i];
                    k++;
                }
            }

            String trackdata2 = new String( track2 );
            String trackdata3 = new String( track3 );
            Log.d( TAG, "Track 1 :" + "No Data" );
            Log.d( TAG, "Track 2 :" + maskTrack( trackdata2 ) );
            Log.d( TAG, "Track 3 :" + maskTrack( trackdata3 ) );
        }
        else if( dataLength == 217 )
        {
            int j = 0;
            int k = 0;
            int l = 0;

            // For 217 bytes, 0..75 go to track1, 76..112 to track2 and 113..216 to track3; each
            // counter ends exactly at its array length.
            for( int i = 0; i < dataLength; i++ )
            {
                if( i < 76 )
                {
                    track1[j] = extractdata[i];
                    j++;
                }
                else if( i >= 76 && i < 113 )
                {
                    track2[k] = extractdata[i];
                    k++;
                }
                else
                {
                    track3[l] = extractdata[i];
                    l++;
                }
            }

            String trackdata1 = new String( track1 );
            String trackdata2 = new String( track2 );
            String trackdata3 = new String( track3 );
            Log.d( TAG, "Track 1 :" + maskTrack( trackdata1 ) );
            Log.d( TAG, "Track 2 :" + maskTrack( trackdata2 ) );
            Log.d( TAG, "Track 3 :" + maskTrack( trackdata3 ) );
        }
    }

    /**
     * Logs only the trimmed length, never the characters: "ABC" followed by padding spaces becomes
     * "<3 chars>".
     */
    private static String maskTrack( String track )
    {
        return "<" + track.trim().length() + " chars>";
    }

    /**
     * Deprecated platform start callback; it runs the same handling as onStartCommand.
     */
    @Override
    public void onStart( Intent intent, int startId )
    {
        handlingCommand( intent );
    }

    /**
     * Runs one print job synchronously. The printer object and handler registration happen before
     * the null-intent check, so even a null intent replaces woosim. On a failed connection it
     * returns without printing or closing. After a successful print or a PrinterException, it
     * schedules the close.
     */
    private void handlingCommand( Intent intent )
    {
        woosim = new WoosimPrinter();
        woosim.setHandle( acthandler );

        if( intent == null ) return;

        Bundle extras = intent.getExtras();

        String macAddress  = extras.getString( PrinterActivity.MAC_DEVICE_ADDRESS_KEY );

        String text        = extras.getString( "text_to_print" );

        // The protocol flag defaults to true when the extra is absent.
        boolean useProtocol   = extras.getBoolean( "use_protocol", true );

        if( !openConnection( macAddress, useProtocol ) ) return;

        try
        {
            printText( text );

        }
        catch ( PrinterException e )
        {
            Log.e( TAG, e.getMessage() );

            // The error is shown as a long toast as well as logged.
            Toast.makeText( this, e.getMessage(), Toast.LENGTH_LONG ).show();
        }

        closeConnection();
    }

    @Override
    public int onStartCommand( Intent intent, int flags, int startId )
    {
        handlingCommand( intent );

        // START_NOT_STICKY means the system does not restart the service on its own after killing
        // it, so each job needs an explicit start.
        return START_NOT_STICKY;
    }

    /**
     * Only result 1 counts as connected; it shows a short success toast and returns true. Codes
     * -2, -5, -6 and -8 each show their own message. Any other code returns false without a toast.
     */
    private boolean openConnection( String macAddress, boolean useProtocol )
    {
        int res = woosim.BTConnection( macAddress, useProtocol );

        if( res == 1 )
        {
            Toast.makeText( this, "Comunicación establecida exitosamente!!", Toast.LENGTH_SHORT ).show();


            return true;
        }

        else if ( res == -2)
            Toast.makeText( this, "Este aplicativo no se pudo conectar con la impresora.", Toast.LENGTH_SHORT ).show();

        else if ( res == -5)
            Toast.makeText( this, "El dispositivo no es una impresora.", Toast.LENGTH_SHORT ).show();

        else if ( res == -6)
            Toast.makeText( this, "Ya esta conectado a la impresora.", Toast.LENGTH_SHORT ).show();

        else if ( res == -8)
            Toast.makeText( this, "Por favor active el bluetooth y reinicie la aplicación", Toast.LENGTH_SHORT ).show();

        return false;
    }

    private void closeConnection()
    {
        // Captures the current printer in a final local, so the delayed runnable closes this job's
        // printer even if a later command has replaced the field.
        final WoosimPrinter printer = woosim;
        // The Handler is bound to the calling thread's looper, and the close runs 6000 ms later,
        // keeping the connection open for six seconds after printSpool returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                printer.closeConnection();
            }
        }, 6000);
    }

    /**
     * Sends the bytes ESC @ first. It then spools the text line by line and ends with a form feed
     * before printSpool. For text "A\nB" it spools "A", LF, "B", LF, then FF. An IOException from
     * the reader is rethrown as a PrinterException.
     */
    private void printText( String text ) throws PrinterException
    {
        // Initialization
        try
        {

            woosim.controlCommand( new byte[]{ 0x1b, 0x40 }, 2 );

            // ASCII line feed and form feed, sent through controlCommand with length 1.
            byte[] bLF = { 0x0A };
            byte[] bFF = { 0x0C };

            // Spool text
            BufferedReader reader = new BufferedReader( new StringReader( text ) );

            while( true )
            {
                String line = reader.readLine();

                if (line == null) break;

                // readLine strips line terminators, so the line feed sent next is what separates
                // the printed lines.
                woosim.saveSpool( ENCODING, line, 0, false );

                woosim.controlCommand( bLF, 1 );
            }

            // Print
            woosim.controlCommand( bFF, 1 );
            woosim.printSpool ( true );
            // Clears card bytes kept from handler message 1 once the job has been printed.
            cardData = null;

        }
        catch( IOException e )
        {
            throw new PrinterException( "Error al recorrer el texto a imprimir" );
        }
    }
}
