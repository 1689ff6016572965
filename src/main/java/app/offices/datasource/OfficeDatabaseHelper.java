/*
 * Reads office records from an SQLite file that saveResponse writes as raw bytes into the app's
 * databases directory. The helper's own create/upgrade lifecycle is bypassed: onCreate and
 * onUpgrade are empty, and getWritableDatabase opens that fixed file directly and caches the
 * handle in a field. Both query methods run a join and pass the cursor to readOffices, which maps
 * rows to OfficeInfo and then closes the cursor and the cached database. The next query therefore
 * reopens the file.
 */
package app.offices.datasource;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.braroto.core2.data.model.EmptyResponseDTO;

import kotlin.jvm.internal.Intrinsics;
import app.errordata.BaseResult;
import office.OfficeInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class OfficeDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    /**
     * Cached open handle; it is null before the first successful open and after close().
     */
    public SQLiteDatabase database;
    
    public OfficeDatabaseHelper(Context context, String name,
        SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.context = context;
    }

    /**
     * Column order must match the SELECTs: code, lon, lat, address, name, opening, phone,
     * postcode, type, locality, province, country, hours text, url, campaign, rich text. A null
     * lon or lat fails the check and a non-numeric one throws NumberFormatException; either error
     * propagates after cleanup. A null cursor or zero rows give an empty read-only list.
     */
    public final List<OfficeInfo> readOffices(Cursor cursor) {
        List<OfficeInfo> arrayList = new ArrayList<>();
        // This returns the same cached handle the query used while it is still open, so closing it
        // below ends that session.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String code = cursor.getString(0);
                    String lonText = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(lonText, "cursor.getString(1)");
                    float lon = Float.parseFloat(lonText);
                    String latText = cursor.getString(2);
                    Intrinsics.checkNotNullExpressionValue(latText, "cursor.getString(2)");
                    float lat = Float.parseFloat(latText);
                    String address = cursor.getString(3);
                    String name = cursor.getString(4);
                    String opening = cursor.getString(5);
                    String phone = cursor.getString(6);
                    String postcode = cursor.getString(7);
                    String type = cursor.getString(8);
                    String locality = cursor.getString(9);
                    String province = cursor.getString(10);
                    String country = cursor.getString(11);
                    String hoursText = cursor.getString(12);
                    String url = cursor.getString(13);
                    String campaign = cursor.getString(14);
                    arrayList.add(new OfficeInfo(code, lon, lat, address, name, opening, phone, postcode, type, locality, province, country, hoursText, url, campaign, cursor.getString(15)));
                } while (cursor.moveToNext());
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            try {
                // Rethrows the original error; closeFinally closes each resource and attaches any
                // close failure to it as suppressed.
                throw throwable;
            } finally {
                CloseableKt.closeFinally(cursor, throwable);
                CloseableKt.closeFinally(writableDatabase, throwable);
            }
        }
        // Closes the cursor and the database whether or not reading the cursor failed
        CloseableKt.closeFinally(cursor, null);
        CloseableKt.closeFinally(writableDatabase, null);
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public synchronized void close() {
        // Clearing the field makes the next getWritableDatabase open the file again instead of
        // reusing a closed handle.
        SQLiteDatabase current = database;
        if (current != null) {
            if (current != null) {
                current.close();
            }
            database = null;
        }
        super.close();
    }

    /**
     * Left empty because the schema and rows come from the file written by saveResponse, not from
     * this helper.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final List<OfficeInfo> getOfficesByLang(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Joins Centro to Hours on the opening type and to Url on the language, filtered by the
        // bound lang and sorted by name. If no database could be opened, the cursor is null and
        // the result is an empty list.
        return readOffices(writableDatabase != null ? writableDatabase.rawQuery("SELECT A.codigo, A.lon, A.lat, A.address, A.name, A.opening,  A.phone, A.postcode, A.tipo, A.localidad, A.provincia, A.pais, B.text,  C.url, C.campaign, B.richtext  FROM ( Centro A JOIN Hours B  ON A.opening = B.type ) JOIN Url C on B.lang = C.lang  where B.lang = ? ORDER BY A.name", new String[]{lang}) : null);
    }
    
    public final String getDataDirectory() {
        String dataDirectory = Environment.getDataDirectory().toString();
        // Example: a data directory of /data gives /data/data/<package>/databases/.
        return dataDirectory + "/data/" + context.getPackageName() + "/databases/";
    }

    // Opens the downloaded offices database file; stays null if it can't be opened
    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        // A cached handle is reused only while it is open. Otherwise the file is opened
        // read-write, since OPEN_READWRITE is zero, and without CREATE_IF_NECESSARY, so a missing
        // file throws and null is returned.
        SQLiteDatabase openedDatabase = null;
        try {
            if (database != null) {
                SQLiteDatabase current = database;
                if (current != null && current.isOpen()) {
                    openedDatabase = database;
                    return openedDatabase;
                }
            }
            database = SQLiteDatabase.openDatabase(getDatabasePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            openedDatabase = database;
        } catch (Exception e) {
            
        }
        return openedDatabase;
    }
    
    public final String getDatabasePath() {
        return this.getDataDirectory() + "centros.sqlite";
    }

    public final List<OfficeInfo> queryOffice(String id, String lang) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // The order lang, then id matches the two placeholders in the query below.
        String[] selectionArgs = {lang, id};
        SQLiteDatabase writableDatabase = getWritableDatabase();
        return readOffices(writableDatabase != null ? writableDatabase.rawQuery("SELECT A.codigo, A.lon, A.lat, A.address, A.name, A.opening,  A.phone, A.postcode, A.tipo, A.localidad, A.provincia, A.pais, B.text,  C.url, C.campaign, B.richtext  FROM ( Centro A JOIN Hours B  ON A.opening = B.type ) JOIN Url C on B.lang = C.lang  where B.lang = ? AND A.codigo = ? ORDER BY A.name", selectionArgs) : null);
    }

    /**
     * Creates the directory if needed, logging only the mkdirs result, then overwrites
     * centros.sqlite with the bytes. Any exception is logged and gives Failure(null); on success
     * it returns Success with an empty DTO.
     */
    public final BaseResult<EmptyResponseDTO> saveResponse(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            Log.i("OFFICE_LOCAL_DATASOURCE", "Consulta_Oficinas - FileRequest response");
            File file = new File(getDataDirectory());
            if (!file.exists()) {
                Log.i("OFFICE_LOCAL_DATASOURCE", "Consulta_Oficinas - Creada ruta [ " + file.getAbsolutePath() + " ] [ " + Boolean.valueOf(file.mkdirs()) + " ]");
            }
            FileOutputStream fileOutputStream = new FileOutputStream(getDatabasePath());
            try {
                fileOutputStream.write(response);
            } finally {
                // Closes the stream even when the write throws, before the outer catch turns the
                // error into a Failure.
                fileOutputStream.close();
            }
            return new BaseResult.Success<>(new EmptyResponseDTO(null));
        } catch (Exception e) {
            Log.i("OFFICE_LOCAL_DATASOURCE", "Consulta_Oficinas Error descargando oficinas -> " + e.getMessage(), e);
            return new BaseResult.Failure(null);
        }
    }
}
