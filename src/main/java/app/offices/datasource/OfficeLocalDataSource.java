/*
 * Implements OfficeDataSource by passing storage and queries to an OfficeDatabaseHelper and
 * answering cache questions from a Volley request queue's cache. Office reads are always wrapped
 * in Success, so a database that cannot be opened shows up as an empty list rather than a Failure.
 */
package app.offices.datasource;

import android.content.Context;

import com.braroto.core2.data.model.EmptyResponseDTO;
import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import kotlin.jvm.internal.Intrinsics;
import app.errordata.BaseResult;
import office.OfficeInfo;

import java.util.List;

public final class OfficeLocalDataSource implements OfficeDataSource {
    public final Context context;
    public final OfficeDatabaseHelper dbHelper;

    public OfficeLocalDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The name and version go only to the base class; the file actually read is the one at the
        // helper's getDatabasePath.
        this.dbHelper = new OfficeDatabaseHelper(context, "centros", null, 1);
    }

    @Override
    public BaseResult<EmptyResponseDTO> saveOffices(byte[] response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return this.dbHelper.saveResponse(response);
    }

    @Override
    public BaseResult<List<OfficeInfo>> getOfficesByCode(String officeCode, String lang) {
        Intrinsics.checkNotNullParameter(officeCode, "officeCode");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Success is returned even when no office matches the code.
        return new BaseResult.Success<>(this.dbHelper.queryOffice(officeCode, lang));
    }

    @Override
    public boolean isUrlCached(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // A new queue is created per call just to look up the cache by URL and is then stopped;
        // any entry, expired or not, counts as cached.
        RequestQueue newRequestQueue = Volley.newRequestQueue(context);
        Intrinsics.checkNotNullExpressionValue(newRequestQueue, "Volley.newRequestQueue(context)");
        Cache.Entry cached = newRequestQueue.getCache().get(url);
        newRequestQueue.stop();
        return cached != null;
    }

    @Override
    public BaseResult<List<OfficeInfo>> getOffices(String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        return new BaseResult.Success<>(this.dbHelper.getOfficesByLang(lang));
    }

    @Override
    public boolean isCacheExpired(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        RequestQueue newRequestQueue = Volley.newRequestQueue(context);
        Intrinsics.checkNotNullExpressionValue(newRequestQueue, "Volley.newRequestQueue(context)");
        Cache.Entry entry = newRequestQueue.getCache().get(url);
        newRequestQueue.stop();
        // A missing entry makes this check throw instead of returning a value, so isUrlCached is
        // the check to make first.
        Intrinsics.checkNotNullExpressionValue(entry, "Volley.newRequestQueue(context).cache.get(url)");
        return entry.isExpired();
    }
}
